package outcome;

public final class Outcomes {
    /** The exception of a failed outcome, or null for a value. */
    public static Throwable exceptionOf(Object outcome) {
        return outcome instanceof failures.Failure ? ((failures.Failure) outcome).exception : null;
    }
}
