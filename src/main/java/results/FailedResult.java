package results;

/** A result that ended with an exception. */
public final class FailedResult {
    public final Throwable cause;
    public final boolean handled;

    /** The int marks the arguments left at their defaults (handled's default is false). */
    public FailedResult(Throwable cause, boolean handled, int defaults) {
        this.cause = cause;
        this.handled = handled;
    }
}
