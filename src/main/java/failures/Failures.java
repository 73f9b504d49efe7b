/*
 * Wraps a thrown exception as an outcome that Outcomes.exceptionOf reads back.
 */
package failures;

public final class Failures {
    public static Object create(Throwable exception) {
        return new Failure(exception);
    }
}
