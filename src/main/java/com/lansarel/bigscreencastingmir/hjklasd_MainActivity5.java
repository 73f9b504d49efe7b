/*
 * Acts as the fifth screen in the chain and uses the same ad setup, with IDs from index 0 of
 * AdManager's arrays. After the interstitial callback, its start row opens screen 6 or 7 if
 * enabled, or the menu otherwise. Back finishes behind a back ad when any of screens 2, 3 or 4 is
 * "on". When all three are off, this is the first screen, so back either closes the app or runs
 * the exit-ad flow that exitAdStatus and exitScreenType choose.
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

public class hjklasd_MainActivity5 extends BaseActivity {
    /**
     * Serves as the Context for every callback below and is assigned in onCreate.
     */
    public Activity host;
    /**
     * Index 0 into each ID array, selecting the first ad ID of every tier.
     */
    public static final int DEFAULT_FLAG = 0;


    @Override
    public void onBackPressed() {
        // Example: with only screen4Status "on", back still finishes behind a back ad; with all
        // three "off", it falls to the exit flow.
        if (AdManager.screen2Status.equals("on") || AdManager.screen3Status.equals("on")  || AdManager.screen4Status.equals("on")) {
            AdManager.getInstance(host).showBackAd(host, new AdManager.AdCallback() {
                @Override
                public void onComplete() {
                    // The screen closes only after AdManager calls back.
                    finish();
                }
            }, "", AdManager.backAdTag);
        } else {
            // Values other than "on" skip the exit ad and close this and lower activities.
            if (!AdManager.exitAdStatus.equals("on")) {
                finishAffinity();
                hjklasd_SplashActivity.stopVpnAndExit();
            } else {
                // "1" shows the bottom exit sheet, anything else opens the final exit screen
                if (AdManager.exitScreenType.equals("1")) {
                    AdManager.getInstance(host).showExitAd(new AdManager.AdCallback() {
                        @Override
                        public void onComplete() {
                            // The dialog is built from the exit-ad callback, so it follows that
                            // ad.
                            final Dialog dialog = new Dialog(host);
                            // This precedes setContentView, as Android requires.
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.bottom_exit_layout);
                            AdManager.getInstance(host).showNativeStyled((ViewGroup) dialog.findViewById(R.id.native_exit_container),
                                    AdManager.primaryNativeIds[DEFAULT_FLAG], AdManager.secondaryNativeIds[DEFAULT_FLAG], AdManager.tertiaryNativeIds[DEFAULT_FLAG], AdManager.quaternaryNativeIds[DEFAULT_FLAG], "6");

                            dialog.show();
                            // Pins a full-width, content-height window to the bottom with a
                            // transparent backdrop.
                            Window window = dialog.getWindow();
                            window.setGravity(Gravity.BOTTOM);
                            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            // Back dismisses only the sheet.
                            dialog.setCancelable(true);
                        }
                    });
                } else {
                    AdManager.getInstance(host).showExitAd(new AdManager.AdCallback() {
                        @Override
                        public void onComplete() {
                            Intent i = new Intent(host, hjklasd_FinalExitActivity.class);
                            startActivity(i);
                            // finish() keeps back on the final exit screen from returning here.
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
        // The layout is set before the containers below are looked up.
        setContentView(R.layout.hjklasd_activity_main5);
        host = this;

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

        // The interstitial is loaded in onCreate for the later start click.
        AdManager.getInstance(this).loadInterstitial(this,
                AdManager.primaryInterstitialIds[DEFAULT_FLAG],
                AdManager.secondaryInterstitialIds[DEFAULT_FLAG],
                AdManager.tertiaryInterstitialIds[DEFAULT_FLAG],
                AdManager.quaternaryInterstitialIds[DEFAULT_FLAG]
        );

        // Passes the content root so that every row in the layout is covered.
        BrowserLauncher.bindWebRows(this, getWindow().getDecorView().findViewById(android.R.id.content));

        LinearLayout start = findViewById(R.id.start);

        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.getInstance(host).showInterstitial(host, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        // Open the next enabled screen, falling back to the menu
                        Intent intent ;
                        // Example: if screen6Status is "off" and screen7Status is "on", this opens
                        // MainActivity7; if both are "off", it opens the menu.
                        if (AdManager.screen6Status.equals("on")) {
                            intent = new Intent(host, hjklasd_MainActivity6.class);
                        } else if(AdManager.screen7Status.equals("on")) {
                            intent = new Intent(host, hjklasd_MainActivity7.class);
                        } else {
                            intent = new Intent(host, hjklasd_MenuActivity.class);
                        }
                        // This screen is not finished and stays below the next one.
                        startActivity(intent);
                        // This runs after the launch, with AdManager.startClickUrl.
                        BrowserLauncher.openUrlIfPresent(host, AdManager.startClickUrl);
                    }
                }, AdManager.forwardAdTag, "");
            }
        });

    }


}
