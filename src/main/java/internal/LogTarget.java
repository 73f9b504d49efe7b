package internal;

/** Where a body logs to. */
public interface LogTarget {
}
