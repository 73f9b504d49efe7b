// Stand-in for a splash step of the ad SDK (com.pesonal.adsdk): shows no ad and runs the callback.
package com.pesonal.adsdk;

import android.app.Activity;

public class a_2 implements Runnable {
    public final AdManager.AdCallback callback;

    public a_2(Activity owner, AdManager.AdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onComplete();
    }
}
