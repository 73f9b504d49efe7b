/*
 * ValueProvider of Integer values, adding no members of its own.
 */
package app.cast;

public interface IntegerValueSource extends ValueProvider<Integer> {
}
