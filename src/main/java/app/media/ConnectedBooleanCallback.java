package app.media;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unified.vpn.sdk.hm;
import unified.vpn.sdk.nm;
import unified.vpn.sdk.x_2;

/**
 * Turns state callbacks into a boolean. The delegate receives true only for nm.CONNECTED.
 */
public class ConnectedBooleanCallback implements x_2 {

    public final x_2 delegate;

    public ConnectedBooleanCallback(x_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public void b(@Nullable Object value) {
        // A null value passes the cast and compares unequal to CONNECTED, so the delegate gets
        // false.
        nm state = (nm) value;
        delegate.b(state == nm.CONNECTED);
    }

    @Override
    public void a(@NonNull hm throwable) {
        // Errors are reported to the delegate as not connected.
        delegate.b(false);
    }
}
