package app.cast;

/** The fields of an extendable message that its schema does not name. */
public final class FieldValueSet {
}
