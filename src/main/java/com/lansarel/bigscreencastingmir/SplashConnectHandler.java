package com.lansarel.bigscreencastingmir;

import unified.vpn.sdk.x_2;

/** The splash's login-check callback (startVpnConnection); SplashVpnConnectCallback reaches the splash through it. */
public abstract class SplashConnectHandler implements x_2 {
    public final hjklasd_SplashActivity activity;

    public SplashConnectHandler(hjklasd_SplashActivity activity) {
        this.activity = activity;
    }
}
