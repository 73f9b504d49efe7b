package com.lansarel.bigscreencastingmir;

import android.util.Log;

import unified.vpn.sdk.c1_2;
import unified.vpn.sdk.hm;
import unified.vpn.sdk.mk;
import unified.vpn.sdk.wl;

public class SplashVpnStateCallback implements unified.vpn.sdk.x_2 {
    public final com.lansarel.bigscreencastingmir.SplashStartHandler owner;

    public SplashVpnStateCallback(com.lansarel.bigscreencastingmir.SplashStartHandler owner) {
        this.owner = owner;
    }

    @Override
    public void b(Object result) {
        // The result must be a Boolean. Another type throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        boolean userConsentRequired = (Boolean) result;

        Log.e("mycityname", "unifiedSDK connected success1");

        // When true, one extra step runs before connecting, and SplashRetryCallback handles its
        // outcome.
        if (userConsentRequired) {
            wl vpn = mk.b().b();
            ((c1_2) vpn).b("m_ui", new SplashRetryCallback(this));
        } else {
            owner.activity.startVpnConnection();
        }
    }

    @Override
    public void a(hm retryError) {
        Log.e("mycityname", "unifiedSDK connected error1");
        owner.activity.LoginVpnNew();
    }
}
