// Stand-in for a delayed splash step of the ad SDK (com.pesonal.adsdk): shows no ad and runs the callback.
package com.pesonal.adsdk;

import android.app.Activity;

public class b_2 implements Runnable {
    public final AdManager.AdCallback callback;

    public b_2(Activity owner, Activity activity, AdManager.AdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onComplete();
    }
}
