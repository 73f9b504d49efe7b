// Stand-in for the ad SDK's splash base (com.pesonal.adsdk): the fields the splash keeps and a network check.
package com.pesonal.adsdk;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

public class ADS_SplashActivity extends AppCompatActivity {
    public String settingsUrl = "";
    public boolean readyToGoOn = true;
    public Runnable retryCheck;
    public Handler retryHandler;
    public Dialog retryDialog;        // shown with no network or a failed settings request
    public boolean needInternet = false;
    public String nativeSize = "1";
    public String preloadNative = "1";
    public String preloadBanners = "1";
    public String nativeWrap = "1";
    public String nativeColor = "";
    public String nativeColor2 = "";

    /** True when a network is connected. */
    public boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
