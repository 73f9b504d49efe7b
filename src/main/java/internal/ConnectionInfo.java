package internal;

/** A response's connection. */
public interface ConnectionInfo {
}
