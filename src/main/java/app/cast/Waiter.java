/*
 * Linked node holding a volatile thread and next pointer; the no-argument constructor stores the
 * current thread through the shared atomic helper, while TERMINATED stores none.
 */
package app.cast;

import javax.annotation.CheckForNull;

public final class Waiter {
    public static final Waiter TERMINATED;

    static {
        TERMINATED = new Waiter(false);
    }

    @CheckForNull
    public volatile Thread thread;

    @CheckForNull
    public volatile Waiter next;

    public Waiter() {
        SettableFutureBase.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }

    // Creates a waiter without recording the current thread.
    public Waiter(boolean unused) {}
}
