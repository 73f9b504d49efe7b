// Stand-in for a delayed splash step of the ad SDK (com.pesonal.adsdk), run when app-open ads are on and the splash
// ad is no app-open ad: shows no ad and runs the callback.
package com.pesonal.adsdk;

import android.app.Activity;

public class DelayedAdStep implements Runnable {
    public final AdManager.AdCallback callback;

    public DelayedAdStep(Activity owner, Activity activity, AdManager.AdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onComplete();
    }
}
