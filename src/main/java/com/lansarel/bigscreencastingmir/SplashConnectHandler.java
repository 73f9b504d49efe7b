package com.lansarel.bigscreencastingmir;

import unified.vpn.sdk.Callback;

/** The splash's login-check callback (startVpnConnection); SplashVpnConnectCallback reaches the splash through it. */
public abstract class SplashConnectHandler implements Callback {
    public final hjklasd_SplashActivity activity;

    public SplashConnectHandler(hjklasd_SplashActivity activity) {
        this.activity = activity;
    }
}
