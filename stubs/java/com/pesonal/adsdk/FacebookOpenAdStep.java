// Stand-in for a splash step of the ad SDK (com.pesonal.adsdk), run after the app-open ad when Facebook leads the ad
// platform sequence: shows no ad and runs the callback.
package com.pesonal.adsdk;

import android.app.Activity;

public class FacebookOpenAdStep implements Runnable {
    public final AdManager.AdCallback callback;

    public FacebookOpenAdStep(Activity owner, AdManager.AdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onComplete();
    }
}
