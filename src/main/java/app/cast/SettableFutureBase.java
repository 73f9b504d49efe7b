package app.cast;

/** Holds the helper that writes a waiter's fields for settable futures. */
public final class SettableFutureBase {
    public static final AtomicHelper ATOMIC_HELPER = new AtomicHelper();

    public static final class AtomicHelper {
        public void putThread(Waiter waiter, Thread thread) {
            waiter.thread = thread;
        }
    }
}
