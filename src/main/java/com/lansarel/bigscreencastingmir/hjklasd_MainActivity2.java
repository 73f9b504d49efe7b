/*
 * Shows a screen whose native, banner and interstitial ads all take their IDs from index 0 of
 * AdManager's static arrays. Its start row opens the first of screens 3 to 7 whose status is "on",
 * or the menu, once AdManager runs the interstitial callback. The back key never returns to an
 * earlier screen from here. Instead it either closes this and lower activities and calls
 * hjklasd_SplashActivity.stopVpnAndExit(), or goes through showExitAd to a bottom sheet or
 * hjklasd_FinalExitActivity, as exitAdStatus and exitScreenType decide. The host field, set in
 * onCreate, is the Context that every callback uses.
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

public class hjklasd_MainActivity2 extends BaseActivity {
    /**
     * Set to this in onCreate and used as the Context inside the anonymous callbacks, which cannot
     * use a bare this for the activity.
     */
    public Activity host;
    /**
     * Index into every AdManager ID array, so 0 picks the first entry of each, e.g.
     * primaryNativeIds[0].
     */
    public static final int DEFAULT_FLAG = 0;

    @Override
    public void onBackPressed() {
        // This is an exact string match, so any value but "on", such as "ON" or "off", takes the
        // immediate-exit path.
        if (!AdManager.exitAdStatus.equals("on")) {
            // finishAffinity closes this activity and those below it in the task sharing its
            // affinity, and then the static stop call runs.
            finishAffinity();
            hjklasd_SplashActivity.stopVpnAndExit();
        } else {
            // "1" shows the bottom exit sheet, anything else opens the final exit screen
            if (AdManager.exitScreenType.equals("1")) {
                AdManager.getInstance(host).showExitAd(new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        // The dialog is built inside onComplete, so the sheet appears only once
                        // AdManager calls back after the exit ad.
                        final Dialog dialog = new Dialog(host);
                        // This must come before setContentView, because Android throws if a window
                        // feature is requested after content is set.
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.bottom_exit_layout);
                        AdManager.getInstance(host).showNativeStyled((ViewGroup) dialog.findViewById(R.id.native_exit_container),
                                AdManager.primaryNativeIds[DEFAULT_FLAG], AdManager.secondaryNativeIds[DEFAULT_FLAG], AdManager.tertiaryNativeIds[DEFAULT_FLAG], AdManager.quaternaryNativeIds[DEFAULT_FLAG], "6");

                        dialog.show();
                        // Bottom gravity, full width, content height and a transparent background
                        // make the dialog sit as a sheet at the foot of the screen, with the
                        // layout's own shape showing.
                        Window window = dialog.getWindow();
                        window.setGravity(Gravity.BOTTOM);
                        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        // Back dismisses the sheet and leaves this activity open.
                        dialog.setCancelable(true);
                    }
                });
            } else {
                AdManager.getInstance(host).showExitAd(new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        Intent i = new Intent(host, hjklasd_FinalExitActivity.class);
                        startActivity(i);
                        // Finishing after the launch means that backing out of the final exit
                        // screen does not land here again.
                        finish();
                    }
                });
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before the findViewById calls below, which look up containers in this
        // layout.
        setContentView(R.layout.hjklasd_activity_main2);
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

        // The interstitial is loaded here, ahead of the start click that calls showInterstitial.
        AdManager.getInstance(this).loadInterstitial(this,
                AdManager.primaryInterstitialIds[DEFAULT_FLAG],
                AdManager.secondaryInterstitialIds[DEFAULT_FLAG],
                AdManager.tertiaryInterstitialIds[DEFAULT_FLAG],
                AdManager.quaternaryInterstitialIds[DEFAULT_FLAG]
        );

        // android.R.id.content is the parent of the layout set above, so bindWebRows can reach all
        // of its views.
        BrowserLauncher.bindWebRows(this, getWindow().getDecorView().findViewById(android.R.id.content));

        LinearLayout start = findViewById(R.id.start);

        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.getInstance(host).showInterstitial(host, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        // Open the next enabled screen, falling back to the menu
                        Intent intent;
                        // Example: if screen3Status is "off" and screen4Status is "on", this opens
                        // MainActivity4, even when screens 5 to 7 are also "on".
                        if (AdManager.screen3Status.equals("on")) {
                            intent = new Intent(host, hjklasd_MainActivity3.class);
                        } else if (AdManager.screen4Status.equals("on")) {
                            intent = new Intent(host, hjklasd_MainActivity4.class);
                        } else if (AdManager.screen5Status.equals("on")) {
                            intent = new Intent(host, hjklasd_MainActivity5.class);
                        } else if(AdManager.screen6Status.equals("on")) {
                            intent = new Intent(host, hjklasd_MainActivity6.class);
                        } else if(AdManager.screen7Status.equals("on")) {
                            intent = new Intent(host, hjklasd_MainActivity7.class);
                        } else {
                            intent = new Intent(host, hjklasd_MenuActivity.class);
                        }
                        // This activity is not finished, so it stays on the back stack under the
                        // next screen.
                        startActivity(intent);
                        // This runs after the next screen is requested and passes
                        // AdManager.startClickUrl.
                        BrowserLauncher.openUrlIfPresent(host, AdManager.startClickUrl);
                    }
                }, AdManager.forwardAdTag, "");
            }
        });

    }

}
