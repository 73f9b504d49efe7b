/*
 * Acts as the third screen in the chain and loads native, banner and interstitial ads from index 0
 * of AdManager's ID arrays. After the interstitial callback, its start row opens the first of
 * screens 4 to 7 whose status is "on", or the menu otherwise. What back does depends on whether
 * screen 2 is enabled. If it is, a back ad runs and this activity finishes, handing control to
 * whatever lies below it on the stack. If it is not, this screen counts as the first one, and back
 * leads to the same exit handling that screen 2 uses.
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

public class hjklasd_MainActivity3 extends BaseActivity {
    /**
     * Assigned in onCreate and used as the Context for every anonymous callback and for the exit
     * dialog.
     */
    public Activity host;
    /**
     * 0 selects the first ID in each of the primary, secondary, tertiary and quaternary arrays.
     */
    public static final int DEFAULT_FLAG = 0;


    @Override
    public void onBackPressed() {
        // With screen 2 "on", it may be the screen that opened this one, so back only finishes;
        // with it off, back is treated as leaving the app.
        if (AdManager.screen2Status.equals("on")) {
            AdManager.getInstance(host).showBackAd(host, new AdManager.AdCallback() {
                @Override
                public void onComplete() {
                    // finish() runs only when AdManager calls onComplete, so the screen stays
                    // until the back ad is done.
                    finish();
                }
            }, "", AdManager.backAdTag);
        } else {
            // Any status other than the exact string "on" skips the exit ad and closes the task at
            // once.
            if (!AdManager.exitAdStatus.equals("on")) {
                finishAffinity();
                hjklasd_SplashActivity.stopVpnAndExit();
            } else {
                // "1" shows the bottom exit sheet, anything else opens the final exit screen
                if (AdManager.exitScreenType.equals("1")) {
                    AdManager.getInstance(host).showExitAd(new AdManager.AdCallback() {
                        @Override
                        public void onComplete() {
                            // The sheet is created only from the exit-ad callback, so it appears
                            // after that ad.
                            final Dialog dialog = new Dialog(host);
                            // Title removal has to come before setContentView, or Android throws.
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.bottom_exit_layout);
                            AdManager.getInstance(host).showNativeStyled((ViewGroup) dialog.findViewById(R.id.native_exit_container),
                                    AdManager.primaryNativeIds[DEFAULT_FLAG], AdManager.secondaryNativeIds[DEFAULT_FLAG], AdManager.tertiaryNativeIds[DEFAULT_FLAG], AdManager.quaternaryNativeIds[DEFAULT_FLAG], "6");

                            dialog.show();
                            Window window = dialog.getWindow();
                            // Bottom gravity, full width, content height and a transparent
                            // background give the dialog its bottom-sheet look.
                            window.setGravity(Gravity.BOTTOM);
                            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            // Being cancelable lets back dismiss the sheet while this screen stays
                            // open.
                            dialog.setCancelable(true);
                        }
                    });
                } else {
                    AdManager.getInstance(host).showExitAd(new AdManager.AdCallback() {
                        @Override
                        public void onComplete() {
                            Intent i = new Intent(host, hjklasd_FinalExitActivity.class);
                            startActivity(i);
                            // Finishing after the launch keeps back on the final exit screen from
                            // returning here.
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
        // The layout has to be set before the containers below are looked up.
        setContentView(R.layout.hjklasd_activity_main3);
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

        // The interstitial is prepared in onCreate so that the start click can show it.
        AdManager.getInstance(this).loadInterstitial(this,
                AdManager.primaryInterstitialIds[DEFAULT_FLAG],
                AdManager.secondaryInterstitialIds[DEFAULT_FLAG],
                AdManager.tertiaryInterstitialIds[DEFAULT_FLAG],
                AdManager.quaternaryInterstitialIds[DEFAULT_FLAG]
        );

        // The content root is the parent of the inflated layout, so all of its rows are reachable.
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
                        // Example: if screens 4 and 5 are "off" and 6 is "on", this opens
                        // MainActivity6; if all four are "off", it opens the menu.
                        if (AdManager.screen4Status.equals("on")) {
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
                        // There is no finish() here, so this screen stays on the stack under the
                        // next one.
                        startActivity(intent);
                        // This is called after startActivity, with AdManager.startClickUrl.
                        BrowserLauncher.openUrlIfPresent(host, AdManager.startClickUrl);
                    }
                }, AdManager.forwardAdTag, "");
            }
        });

    }


}
