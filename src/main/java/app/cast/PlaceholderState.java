/*
 * Implements MessageInfoSource with three methods that each throw a NullPointerException when
 * called.
 */
package app.cast;

public final class PlaceholderState implements MessageInfoSource {
    @Override
    public final MessageInstance getStatus() {
        throw null;
    }

    @Override
    public final boolean isReady() {
        throw null;
    }

    @Override
    public final int getCount() {
        throw null;
    }
}
