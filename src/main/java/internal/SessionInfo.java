package internal;

/** A response's TLS session. */
public interface SessionInfo {
}
