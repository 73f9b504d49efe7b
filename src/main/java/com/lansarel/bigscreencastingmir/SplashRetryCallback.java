package com.lansarel.bigscreencastingmir;

import unified.vpn.sdk.hm;
import unified.vpn.sdk.u1_2;

/**
 * Callback for the step started by SplashVpnStateCallback. Failure returns to login, and success
 * goes on to connect.
 */
public class SplashRetryCallback implements u1_2 {

    public final SplashVpnStateCallback owner;

    public SplashRetryCallback(SplashVpnStateCallback owner) {
        this.owner = owner;
    }

    @Override
    public void a(hm obtainServiceError) {
        owner.owner.activity.LoginVpnNew();
    }

    @Override
    public void b() {
        owner.owner.activity.startVpnConnection();
    }
}
