// Stand-in for the ad SDK's app-open ad (com.pesonal.adsdk): shows no ad and runs what follows it at once.
package com.pesonal.adsdk;

public class AppOpenManager {
    public static void showAdThen(Runnable next) {
        next.run();
    }
}
