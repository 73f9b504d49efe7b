/*
 * Sixth screen in a chain of ad-gated screens whose flow depends on AdManager's static settings.
 * onCreate fills the native and banner containers, loads an interstitial, binds web rows through
 * BrowserLauncher, and wires start to show the interstitial and then open screen 7 or the menu.
 * Back shows a back ad and finishes when an earlier screen is enabled. When none is enabled, back
 * leaves the app directly or through an exit ad followed by an exit sheet or the final exit
 * screen.
 */
package com.lansarel.bigscreencastingmir;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.media.BrowserLauncher;
import base.BaseActivity;
import com.pesonal.adsdk.AdManager;

/**
 * Sixth screen of the chain: start opens screen 7 or the menu, back returns to an earlier enabled screen.
 */
public class hjklasd_MainActivity6 extends BaseActivity {
    /**
     * Set in onCreate; the ad callbacks use it as their context, so it is null until onCreate
     * runs.
     */
    public Activity host;
    /**
     * Index 0 picks the first entry of each ad id array. The arrays are passed in the order
     * primary, secondary, tertiary, quaternary.
     */
    public static final int DEFAULT_FLAG = 0;

    @Override
    public void onBackPressed() {
        // Any of screens 2 to 5 being "on" means an earlier screen may lie below this one, so back
        // only shows the back ad and finishes.
        if (AdManager.screen2Status.equals("on") || AdManager.screen3Status.equals("on") || AdManager.screen4Status.equals("on") || AdManager.screen5Status.equals("on")) {
            AdManager.getInstance(host).showBackAd(host, new AdManager.AdCallback() {
                @Override
                public void onComplete() {
                    finish();
                }
            }, "", AdManager.backAdTag);
        } else {
            // With no earlier screen and exit ads off, the whole task is closed at once and the
            // splash's stopVpnAndExit runs.
            if (!AdManager.exitAdStatus.equals("on")) {
                finishAffinity();
                hjklasd_SplashActivity.stopVpnAndExit();
            } else {
                // "1" shows the bottom exit sheet, anything else opens the final exit screen
                if (AdManager.exitScreenType.equals("1")) {
                    AdManager.getInstance(host).showExitAd(new AdManager.AdCallback() {
                        @Override
                        public void onComplete() {
                            // The exit sheet is a dialog without a title holding a styled native
                            // ad.
                            final Dialog dialog = new Dialog(host);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.bottom_exit_layout);
                            AdManager.getInstance(host).showNativeStyled((ViewGroup) dialog.findViewById(R.id.native_exit_container),
                                    AdManager.primaryNativeIds[DEFAULT_FLAG], AdManager.secondaryNativeIds[DEFAULT_FLAG], AdManager.tertiaryNativeIds[DEFAULT_FLAG], AdManager.quaternaryNativeIds[DEFAULT_FLAG], "6");

                            // The window is adjusted after show: it sits at the bottom, full width
                            // and wrapped in height, over a transparent background. Being
                            // cancelable, the back key dismisses it.
                            dialog.show();
                            Window window = dialog.getWindow();
                            window.setGravity(Gravity.BOTTOM);
                            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.setCancelable(true);
                        }
                    });
                } else {
                    AdManager.getInstance(host).showExitAd(new AdManager.AdCallback() {
                        @Override
                        public void onComplete() {
                            // Finishing after starting the final exit screen means back from there
                            // does not return here.
                            Intent i = new Intent(host, hjklasd_FinalExitActivity.class);
                            startActivity(i);
                            finish();
                        }
                    });
                }
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hjklasd_activity_main6);
        host = this;

        // Each of the native, banner and interstitial calls gets the four ids for the same index,
        // DEFAULT_FLAG.
        AdManager.getInstance(this).showNative(
                (ViewGroup) findViewById(R.id.native_container),
                AdManager.primaryNativeIds[DEFAULT_FLAG],
                AdManager.secondaryNativeIds[DEFAULT_FLAG],
                AdManager.tertiaryNativeIds[DEFAULT_FLAG],
                AdManager.quaternaryNativeIds[DEFAULT_FLAG]);

        AdManager.getInstance(this).showBanner(
                (ViewGroup) findViewById(R.id.banner_container),
                AdManager.primaryBannerIds[DEFAULT_FLAG],
                AdManager.secondaryBannerIds[DEFAULT_FLAG],
                AdManager.tertiaryBannerIds[DEFAULT_FLAG],
                AdManager.quaternaryBannerIds[DEFAULT_FLAG]);

        AdManager.getInstance(this).loadInterstitial(this,
                AdManager.primaryInterstitialIds[DEFAULT_FLAG],
                AdManager.secondaryInterstitialIds[DEFAULT_FLAG],
                AdManager.tertiaryInterstitialIds[DEFAULT_FLAG],
                AdManager.quaternaryInterstitialIds[DEFAULT_FLAG]
        );

        // The content root is passed so the helper binds rows inside this screen's layout.
        BrowserLauncher.bindWebRows(this, getWindow().getDecorView().findViewById(android.R.id.content));

        LinearLayout start = findViewById(R.id.start);

        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next screen opens only in the ad callback's onComplete, not directly on the
                // tap.
                AdManager.getInstance(host).showInterstitial(host, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        // Open the next enabled screen, falling back to the menu
                        Intent intent ;
                        if (AdManager.screen7Status.equals("on")) {
                            intent = new Intent(host, hjklasd_MainActivity7.class);
                        } else {
                            intent = new Intent(host, hjklasd_MenuActivity.class);
                        }
                        startActivity(intent);
                        // startClickUrl is opened through BrowserLauncher after the next screen
                        // starts. This screen is not finished, so back from the next screen comes
                        // here.
                        BrowserLauncher.openUrlIfPresent(host, AdManager.startClickUrl);
                    }
                }, AdManager.forwardAdTag, "");
            }
        });

    }


}
