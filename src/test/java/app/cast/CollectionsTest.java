/*
 * Checks small collection adapters and Waiter: a set answered from a backing list, read-only
 * iterators over a StringList, and the thread a Waiter captures when it is made.
 */
package app.cast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

public class CollectionsTest {
    @Test
    public void keyListSetAnswersFromItsList() {
        KeyListSet<String> set = new KeyListSet<>(null, new ImmutableListBase<>("a", "b"));
        assertTrue(set.contains("b"));
        assertFalse(set.contains("c"));
        assertEquals(2, set.size());
        assertEquals("a", set.iterator().next());
        Object[] target = new Object[3];
        // copyInto writes from index 1 and returns the index after its last write: 1 + 2 elements
        // = 3, which leaves slot 0 null.
        assertEquals(3, set.copyInto(target, 1));
        assertArrayEquals(new Object[] {null, "a", "b"}, target);
    }

    @Test
    public void stringIteratorsReadButDoNotChange() {
        StringList list = new StringList(new ArrayList<>(Arrays.asList("x", "y")));
        UnmodifiableStringIterator iterator = new UnmodifiableStringIterator(list);
        assertEquals("x", iterator.next());
        assertTrue(iterator.hasNext());
        assertThrows(UnsupportedOperationException.class, iterator::remove);
        // The list iterator starts at index 2, past the end of the two-element list, so previous
        // returns y and moves the cursor to 1.
        UnmodifiableStringListIterator listIterator = new UnmodifiableStringListIterator(list, 2);
        assertEquals("y", listIterator.previous());
        assertEquals(1, listIterator.nextIndex());
        assertThrows(UnsupportedOperationException.class, () -> listIterator.set("z"));
        // The delegate still holds both strings, which shows that neither iterator changed the
        // backing ArrayList.
        assertEquals(Arrays.asList("x", "y"), list.delegate);
    }

    @Test
    public void waiterRecordsTheThreadThatMadeIt() {
        assertSame(Thread.currentThread(), new Waiter().thread);
        assertNull(Waiter.TERMINATED.thread);
    }
}
