package com.lansarel.bigscreencastingmir;

import unified.vpn.sdk.CompletableCallback;
import unified.vpn.sdk.VpnException;

/**
 * Callback for the VPN stop that SplashVpnStateCallback starts when the VPN is still connected.
 * Failure returns to login, and success goes on to connect.
 */
public class SplashRetryCallback implements CompletableCallback {

    public final SplashVpnStateCallback owner;

    public SplashRetryCallback(SplashVpnStateCallback owner) {
        this.owner = owner;
    }

    @Override
    public void error(VpnException error) {
        owner.owner.activity.LoginVpnNew();
    }

    @Override
    public void complete() {
        owner.owner.activity.startVpnConnection();
    }
}
