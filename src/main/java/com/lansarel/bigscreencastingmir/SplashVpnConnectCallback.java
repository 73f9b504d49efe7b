package com.lansarel.bigscreencastingmir;

import android.util.Log;

import com.pesonal.adsdk.AdManager;

import java.util.Objects;

import app.media.VpnStateListener;
import unified.vpn.sdk.hm;
import unified.vpn.sdk.mk;
import unified.vpn.sdk.u1_2;

/**
 * Handles the connect result for SplashConnectHandler and decides whether to retry or open the
 * fallback screen.
 */
public class SplashVpnConnectCallback implements u1_2 {

    public final com.lansarel.bigscreencastingmir.SplashConnectHandler owner;

    public SplashVpnConnectCallback(com.lansarel.bigscreencastingmir.SplashConnectHandler owner) {
        this.owner = owner;
    }

    @Override
    public void b() {
        Log.e("unifiedSDK", "unifiedSDK connected success5");
        hjklasd_SplashActivity activity = owner.activity;

        // Throws NullPointerException if the handler holds no activity.
        Objects.requireNonNull(activity);

        Log.e("unifiedSDK", "unifiedSDK connected success6");
        mk.c(new VpnStateListener(activity));
    }

    @Override
    public void a(hm serverCredentialsError) {
        Log.e("unifiedSDK", "unifiedSDK connected error3");
        Log.e("unifiedSDK", serverCredentialsError.toString());
        // Errors are told apart only by text in toString(). A message matching none of these falls
        // through to the generic retry branch.
        if(serverCredentialsError.toString().contains("Permission cancelled")){
            // A limit of 0 means a cancelled permission never retries. Otherwise attemptCount
            // counts retries until it equals the limit.
            if(AdManager.vpnRetryLimit == 0) {
                owner.activity.openNextScreen(AdManager.vpnFallbackTarget);
            }else{
                if(owner.activity.attemptCount == AdManager.vpnRetryLimit) {
                    owner.activity.openNextScreen(AdManager.vpnFallbackTarget);
                }else{
                    owner.activity.attemptCount++;
                    if (mk.b().a().e()) {
                        hjklasd_SplashActivity.loginvpn(owner.activity);
                    } else {
                        owner.activity.LoginVpnNew();
                    }
                }
            }
        }else{
            if(serverCredentialsError.toString().contains("Wrong state to call start")){
                if (mk.b().a().e()) {
                    hjklasd_SplashActivity.loginvpn(owner.activity);
                } else {
                    owner.activity.LoginVpnNew();
                }
            }else{
                // Traffic errors never retry and go straight to the fallback screen.
                if(serverCredentialsError.toString().contains("TRAFFIC_EXCEED")){
                    owner.activity.openNextScreen(AdManager.vpnFallbackTarget);
                }else{
                    if (mk.b().a().e()) {
                        hjklasd_SplashActivity.loginvpn(owner.activity);
                    } else {
                        owner.activity.LoginVpnNew();
                    }
                }
            }
        }
    }
}
