// Stand-in for a delayed splash step of the ad SDK (com.pesonal.adsdk), run when Facebook leads the ad platform
// sequence and the splash ad is no app-open ad: shows no ad and runs the callback.
package com.pesonal.adsdk;

import android.app.Activity;

public class FacebookDelayedAdStep implements Runnable {
    public final AdManager.AdCallback callback;

    public FacebookDelayedAdStep(Activity owner, Activity activity, AdManager.AdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onComplete();
    }
}
