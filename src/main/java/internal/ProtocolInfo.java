package internal;

/** A response's protocol. */
public interface ProtocolInfo {
}
