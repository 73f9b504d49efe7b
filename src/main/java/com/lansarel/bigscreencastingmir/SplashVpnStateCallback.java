/*
 * Receives whether the VPN is connected when the splash screen starts: a disconnected VPN leads
 * straight to a new connection, a connected one is stopped first, and a failed state query sends
 * the activity back to login.
 */
package com.lansarel.bigscreencastingmir;

import android.util.Log;

import unified.vpn.sdk.Callback;
import unified.vpn.sdk.UnifiedSdk;
import unified.vpn.sdk.Vpn;
import unified.vpn.sdk.VpnControl;
import unified.vpn.sdk.VpnException;

public class SplashVpnStateCallback implements Callback {
    public final SplashStartHandler owner;

    public SplashVpnStateCallback(SplashStartHandler owner) {
        this.owner = owner;
    }

    @Override
    public void success(Object result) {
        // Unboxing throws NullPointerException on a null result and ClassCastException on a
        // non-Boolean one.
        boolean connected = (Boolean) result;

        Log.e("mycityname", "unifiedSDK connected success1");

        // When still connected, the VPN is stopped before connecting again, and SplashRetryCallback
        // handles the outcome.
        if (connected) {
            Vpn vpn = UnifiedSdk.getInstance().getVpn();
            ((VpnControl) vpn).stop("m_ui", new SplashRetryCallback(this));
        } else {
            owner.activity.startVpnConnection();
        }
    }

    @Override
    public void failure(VpnException error) {
        Log.e("mycityname", "unifiedSDK connected error1");
        owner.activity.LoginVpnNew();
    }
}
