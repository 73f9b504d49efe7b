package com.lansarel.bigscreencastingmir;

import unified.vpn.sdk.x_2;

/** The splash's login callback (LoginVpnNew); SplashVpnStateCallback reaches the splash through it. */
public abstract class SplashStartHandler implements x_2 {
    public final hjklasd_SplashActivity activity;

    public SplashStartHandler(hjklasd_SplashActivity activity) {
        this.activity = activity;
    }
}
