package com.lansarel.bigscreencastingmir;

import unified.vpn.sdk.Callback;

/** The splash's login callback (LoginVpnNew); SplashVpnStateCallback reaches the splash through it. */
public abstract class SplashStartHandler implements Callback {
    public final hjklasd_SplashActivity activity;

    public SplashStartHandler(hjklasd_SplashActivity activity) {
        this.activity = activity;
    }
}
