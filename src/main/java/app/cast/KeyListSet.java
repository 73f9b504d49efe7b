/*
 * Immutable set view over a list of keys: membership, size, iteration and array copying all
 * delegate to backingList. The map given to the constructor is not stored.
 */
package app.cast;

import java.util.Iterator;

import javax.annotation.CheckForNull;

public final class KeyListSet<K> extends ImmutableSetBase<K> {
    public final transient ImmutableListBase<K> backingList;

    public KeyListSet(ImmutableMapBase<K, ?> backingMap, ImmutableListBase<K> list) {
        backingList = list;
    }

    @Override
    public final boolean contains(@CheckForNull Object target) {
        return backingList.contains(target);
    }

    @Override
    public final int size() {
        return backingList.size();
    }

    @Override
    public final Iterator iterator() {
        // Iteration starts at index 0, so elements come out in list order.
        return backingList.listIterator(0);
    }

    @Override
    public final int copyInto(Object[] dst, int dstOffset) {
        return backingList.copyInto(dst, dstOffset);
    }
}
