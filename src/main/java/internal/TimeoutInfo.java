package internal;

/** A call's timeouts. */
public interface TimeoutInfo {
}
