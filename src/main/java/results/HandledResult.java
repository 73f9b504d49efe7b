package results;

/** A successful result with the callback to run if it is cancelled. */
public final class HandledResult {
    public final Object result;
    public final functions.UnaryFunction onCancellation;

    public HandledResult(Object result, functions.UnaryFunction onCancellation) {
        this.result = result;
        this.onCancellation = onCancellation;
    }
}
