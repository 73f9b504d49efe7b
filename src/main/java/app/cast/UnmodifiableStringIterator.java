/*
 * Read-only iterator over a StringList's delegate that forwards hasNext and next and rejects
 * remove.
 */
package app.cast;

import java.util.Iterator;

public final class UnmodifiableStringIterator implements Iterator {
    public final Iterator<String> iterator;
    
    public UnmodifiableStringIterator(final StringList list) {
        this.iterator = list.delegate.iterator();
    }
    
    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }
    
    @Override
    public final Object next() {
        return this.iterator.next();
    }
    
    @Override
    public final void remove() {
        // Throwing here means the list cannot be changed through this iterator.
        throw new UnsupportedOperationException();
    }
}
