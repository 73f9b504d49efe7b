package app.cast;

import java.util.AbstractList;

/** A list fixed when it is made. */
public class ImmutableListBase<E> extends AbstractList<E> {
    private final Object[] items;

    @SafeVarargs
    public ImmutableListBase(E... items) {
        this.items = items.clone();
    }

    @Override
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }

    /** Copies the items into dst from offset on and returns the index after the last one. */
    public int copyInto(Object[] dst, int offset) {
        System.arraycopy(items, 0, dst, offset, items.length);
        return offset + items.length;
    }
}
