package app.cast;

import java.util.AbstractSet;

/** A set fixed when it is made. */
public abstract class ImmutableSetBase<E> extends AbstractSet<E> {
    /** Copies the elements into dst from offset on and returns the index after the last one. */
    public abstract int copyInto(Object[] dst, int offset);
}
