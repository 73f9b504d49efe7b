package state;

/** An empty state. */
public final class StateContainer<T> {
}
