/*
 * A list of size zero: get throws IndexOutOfBoundsException naming the index, and AbstractList's
 * inherited add and set throw UnsupportedOperationException.
 */
package app.cast;

import java.util.AbstractList;

/** The shared empty, unmodifiable list. */
public final class EmptyList<E> extends AbstractList<E> implements ValueProvider<E> {
    public static final EmptyList<Object> EMPTY = new EmptyList<>();

    @Override
    public E get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}
