package output;

/** Takes bytes that are written to it. */
public interface ByteSink {
    void write(byte[] bytes, int offset, int length);
}
