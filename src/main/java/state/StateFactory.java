/*
 * Makes a new empty state object for the caller.
 */
package state;

public interface StateFactory {
    Object createEmptyState();
}
