// Stand-in for a splash step of the ad SDK (com.pesonal.adsdk), run after the app-open ad when app-open ads are on:
// shows no ad and runs the callback.
package com.pesonal.adsdk;

import android.app.Activity;

public class OpenAdStep implements Runnable {
    public final AdManager.AdCallback callback;

    public OpenAdStep(Activity owner, AdManager.AdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onComplete();
    }
}
