/*
 * Answers a VPN state query as a yes-or-no value. Both the success path and the failure path end
 * in a success call on the wrapped callback.
 */
package app.media;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unified.vpn.sdk.Callback;
import unified.vpn.sdk.VpnException;
import unified.vpn.sdk.VpnState;

/**
 * Turns state callbacks into a boolean. The delegate receives true only for VpnState.CONNECTED.
 */
public class ConnectedBooleanCallback implements Callback {

    public final Callback delegate;

    public ConnectedBooleanCallback(Callback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void success(@Nullable Object value) {
        // A value that is not a VpnState throws ClassCastException here. A null value yields
        // false.
        VpnState state = (VpnState) value;
        delegate.success(state == VpnState.CONNECTED);
    }

    @Override
    public void failure(@NonNull VpnException throwable) {
        // A failure is reported as false, so this wrapper never calls failure on the delegate.
        delegate.success(false);
    }
}
