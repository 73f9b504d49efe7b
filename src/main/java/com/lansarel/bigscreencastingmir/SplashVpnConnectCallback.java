/*
 * Handles the result of starting the VPN connection on the splash screen: success queries the VPN
 * state through VpnStateListener, and failure either retries the login or leaves for the fallback
 * screen, chosen by matching text in the error.
 */
package com.lansarel.bigscreencastingmir;

import android.util.Log;

import com.pesonal.adsdk.AdManager;

import java.util.Objects;

import app.media.VpnStateListener;
import unified.vpn.sdk.CompletableCallback;
import unified.vpn.sdk.UnifiedSdk;
import unified.vpn.sdk.VpnException;

public class SplashVpnConnectCallback implements CompletableCallback {

    public final SplashConnectHandler owner;

    public SplashVpnConnectCallback(SplashConnectHandler owner) {
        this.owner = owner;
    }

    @Override
    public void complete() {
        Log.e("unifiedSDK", "unifiedSDK connected success5");
        hjklasd_SplashActivity activity = owner.activity;

        // Fails fast with NullPointerException if the handler holds no activity, before the state
        // query uses it.
        Objects.requireNonNull(activity);

        Log.e("unifiedSDK", "unifiedSDK connected success6");
        UnifiedSdk.getVpnState(new VpnStateListener(activity));
    }

    @Override
    public void error(VpnException error) {
        Log.e("unifiedSDK", "unifiedSDK connected error3");
        Log.e("unifiedSDK", error.toString());
        if(error.toString().contains("Permission cancelled")){
            // Only permission cancellations count against the retry limit: with a limit of 2, the
            // first two raise attemptCount to 1 and 2 and retry, and the third goes to the
            // fallback screen. A limit of 0 allows no retry.
            if(AdManager.vpnRetryLimit == 0) {
                owner.activity.openNextScreen(AdManager.vpnFallbackTarget);
            }else{
                if(owner.activity.attemptCount == AdManager.vpnRetryLimit) {
                    owner.activity.openNextScreen(AdManager.vpnFallbackTarget);
                }else{
                    owner.activity.attemptCount++;
                    if (UnifiedSdk.getInstance().getBackend().isLoggedIn()) {
                        hjklasd_SplashActivity.loginvpn(owner.activity);
                    } else {
                        owner.activity.LoginVpnNew();
                    }
                }
            }
        }else{
            // A wrong-state error retries the login without changing attemptCount.
            if(error.toString().contains("Wrong state to call start")){
                if (UnifiedSdk.getInstance().getBackend().isLoggedIn()) {
                    hjklasd_SplashActivity.loginvpn(owner.activity);
                } else {
                    owner.activity.LoginVpnNew();
                }
            }else{
                // Exceeded traffic goes straight to the fallback; any other error retries, reusing
                // the session when the backend is still logged in.
                if(error.toString().contains("TRAFFIC_EXCEED")){
                    owner.activity.openNextScreen(AdManager.vpnFallbackTarget);
                }else{
                    if (UnifiedSdk.getInstance().getBackend().isLoggedIn()) {
                        hjklasd_SplashActivity.loginvpn(owner.activity);
                    } else {
                        owner.activity.LoginVpnNew();
                    }
                }
            }
        }
    }
}
