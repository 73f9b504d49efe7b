// Stand-in for the ad SDK's splash base (com.pesonal.adsdk): the fields the splash keeps and a network check.
package com.pesonal.adsdk;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

public class ADS_SplashActivity extends AppCompatActivity {
    public String K = "";       // settings request URL
    public boolean L = true;    // splash still waiting to go on
    public Runnable M;          // retry check
    public Handler N;
    public Dialog O;            // no-network dialog
    public boolean P = false;   // network needed to go on
    public String Q = "1";      // native_size
    public String R = "1";      // preloadnative
    public String S = "1";      // preload banners
    public String T = "1";      // native_wrap
    public String U = "";       // native_color
    public String V = "";       // native_color2

    /** True when a network is connected. */
    public boolean v() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
