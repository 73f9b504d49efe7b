/*
 * Read-only list iterator over a StringList's delegate: navigation and index calls go to the
 * delegate's list iterator, while add, set and remove always throw UnsupportedOperationException.
 */
package app.cast;

import java.util.ListIterator;

public final class UnmodifiableStringListIterator implements ListIterator {
    public final ListIterator<String> iterator;
    
    public UnmodifiableStringListIterator(final StringList list, final int index) {
        // index is where the first next call starts: 0 begins at the first element, and the list
        // size starts at the end, ready for walking back with previous.
        this.iterator = list.delegate.listIterator(index);
    }
    
    @Override
    public final void add(final Object element) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }
    
    @Override
    public final boolean hasPrevious() {
        return this.iterator.hasPrevious();
    }
    
    @Override
    public final Object next() {
        return this.iterator.next();
    }
    
    @Override
    public final int nextIndex() {
        return this.iterator.nextIndex();
    }
    
    @Override
    public final Object previous() {
        return this.iterator.previous();
    }
    
    @Override
    public final int previousIndex() {
        return this.iterator.previousIndex();
    }
    
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final void set(final Object element) {
        throw new UnsupportedOperationException();
    }
}
