package app.cast;

/** The fields of an extendable message that its schema does not name. */
public final class FieldValueSet {
    public static final int DEFAULT_SIZE = 0;
}
