/*
 * Maps VPN state reports to splash-screen actions. One state moves the splash on, one restarts the
 * connection, three states only log, and failures only log.
 */
package app.media;

import android.util.Log;

import androidx.annotation.NonNull;

import com.lansarel.bigscreencastingmir.hjklasd_SplashActivity;
import com.pesonal.adsdk.AdManager;

import unified.vpn.sdk.Callback;
import unified.vpn.sdk.VpnException;
import unified.vpn.sdk.VpnState;

public class VpnStateListener implements Callback {
    public final hjklasd_SplashActivity activity;

    public VpnStateListener(hjklasd_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(@NonNull Object value) {
        // A value that is not a VpnState throws ClassCastException.
        VpnState state = (VpnState) value;
        // states are matched by their position in the enum
        switch (state.ordinal()) {
            // Passes the AdManager.startInternet flag to openNextScreen.
            case 1:
                Log.e("unifiedSDK", "unifiedSDK connected success7");
                Log.e("my_log", "String.valueOf(bool_startinternt)");
                activity.openNextScreen(AdManager.startInternet);
                break;
            // Calls startVpnConnection again, so every report of this state triggers a new
            // attempt.
            case 2:
                Log.e("unifiedSDK", "unifiedSDK connected disconnect");
                activity.startVpnConnection();
                break;

            // Ordinals 0 and 3, and any above 6, match no case and are ignored.
            case 4:
            case 5:
            case 6:
                Log.e("unifiedSDK", "unifiedSDK connecting");
                break;
        }
    }

    @Override
    public void failure(@NonNull VpnException throwable) {
        // No retry or screen change happens on failure, so the splash gets no further signal from
        // here.
        Log.e("unifiedSDK", "unifiedSDK connected error5");
    }
}
