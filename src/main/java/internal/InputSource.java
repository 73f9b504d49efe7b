package internal;

/** Gives bytes in order: read fills target and returns how many it gave, or -1 at the end. */
public interface InputSource {
    int read(byte[] target, int offset, int length);
}
