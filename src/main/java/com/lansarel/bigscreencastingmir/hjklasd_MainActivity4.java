package com.lansarel.bigscreencastingmir;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.media.BrowserLauncher;
import base.BaseActivity;
import com.pesonal.adsdk.AdManager;

public class hjklasd_MainActivity4 extends BaseActivity {
    /**
     * Assigned in onCreate and used as the Context in every listener and ad callback below.
     */
    public Activity host;
    /**
     * Index 0 into each of AdManager's ID arrays.
     */
    public static final int DEFAULT_FLAG = 0;

    @Override
    public void onBackPressed() {
        // If either earlier screen is enabled, one of them may sit below this one, so back only
        // finishes; e.g. screen 2 "off" and screen 3 "on" still takes this branch.
        if (AdManager.screen2Status.equals("on") || AdManager.screen3Status.equals("on")) {
            AdManager.getInstance(host).showBackAd(host, new AdManager.AdCallback() {
                @Override
                public void onComplete() {
                    // The screen closes only after the back-ad callback fires.
                    finish();
                }
            }, "", AdManager.backAdTag);
        } else {
            // Only the exact string "on" shows an exit ad; any other value closes the task and
            // calls stopVpnAndExit.
            if (!AdManager.exitAdStatus.equals("on")) {
                finishAffinity();
                hjklasd_SplashActivity.stopVpnAndExit();
            } else {
                // "1" shows the bottom exit sheet, anything else opens the final exit screen
                if (AdManager.exitScreenType.equals("1")) {
                    AdManager.getInstance(host).showExitAd(new AdManager.AdCallback() {
                        @Override
                        public void onComplete() {
                            // The dialog is built only once the exit ad's callback fires.
                            final Dialog dialog = new Dialog(host);
                            // This has to be called before setContentView, which Android enforces.
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.bottom_exit_layout);
                            AdManager.getInstance(host).showNativeStyled((ViewGroup) dialog.findViewById(R.id.native_exit_container),
                                    AdManager.primaryNativeIds[DEFAULT_FLAG], AdManager.secondaryNativeIds[DEFAULT_FLAG], AdManager.tertiaryNativeIds[DEFAULT_FLAG], AdManager.quaternaryNativeIds[DEFAULT_FLAG], "6");

                            dialog.show();
                            // These window settings give a full-width, content-height sheet at the
                            // bottom with a see-through background.
                            Window window = dialog.getWindow();
                            window.setGravity(Gravity.BOTTOM);
                            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            // Back dismisses the sheet without closing this screen.
                            dialog.setCancelable(true);
                        }
                    });
                } else {
                    AdManager.getInstance(host).showExitAd(new AdManager.AdCallback() {
                        @Override
                        public void onComplete() {
                            Intent i = new Intent(host, hjklasd_FinalExitActivity.class);
                            startActivity(i);
                            // Removing this screen means that backing out of the final exit screen
                            // skips it.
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
        // The findViewById calls below rely on this layout being set first.
        setContentView(R.layout.hjklasd_activity_main4);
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

        AdManager.getInstance(this).loadInterstitial(this,
                AdManager.primaryInterstitialIds[DEFAULT_FLAG],
                AdManager.secondaryInterstitialIds[DEFAULT_FLAG],
                AdManager.tertiaryInterstitialIds[DEFAULT_FLAG],
                AdManager.quaternaryInterstitialIds[DEFAULT_FLAG]
        );

        // The content root wraps the layout set above, so bindWebRows can reach its rows.
        BrowserLauncher.bindWebRows(this, getWindow().getDecorView().findViewById(android.R.id.content));

        // All three rows must exist in hjklasd_activity_main4, or the setOnClickListener calls
        // below throw a NullPointerException.
        LinearLayout share=findViewById(R.id.share);
        LinearLayout rate=findViewById(R.id.rate);
        LinearLayout start = findViewById(R.id.start);

        share.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View view) {
                try
                {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    // The text combines the app name, two line breaks and a store URL that ends
                    // with this app's package from getPackageName().
                    shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + "\n\nDownload from here :\nhttp://play.google.com/store/apps/details?id=" + getPackageName());
                    // createChooser lets the user pick a target app each time; any exception lands
                    // in the catch and shows a toast.
                    startActivity(Intent.createChooser(shareIntent, "Share via"));
                }
                catch (Exception e) {
                    Toast.makeText(host, "Something problem please try again!!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try
                {
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    try
                    {
                        startActivity(myAppLinkToMarket);
                    }
                    catch (ActivityNotFoundException e)
                    {
                        // Tells the user that no store app took the link; other exceptions fall to
                        // the outer catch with no message.
                        Toast.makeText(host, " unable to find market app", Toast.LENGTH_LONG).show();
                    }
                }
                catch (Exception e) {

                }
            }
        });

        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.getInstance(host).showInterstitial(host, new AdManager.AdCallback() {
                    @Override
                    public void onComplete() {
                        // Open the next enabled screen, falling back to the menu
                        Intent intent ;
                        // Example: if screens 5 and 6 are "off" and 7 is "on", this opens
                        // MainActivity7.
                        if (AdManager.screen5Status.equals("on")) {
                            intent = new Intent(host, hjklasd_MainActivity5.class);
                        } else if(AdManager.screen6Status.equals("on")) {
                            intent = new Intent(host, hjklasd_MainActivity6.class);
                        } else if(AdManager.screen7Status.equals("on")) {
                            intent = new Intent(host, hjklasd_MainActivity7.class);
                        } else {
                            intent = new Intent(host, hjklasd_MenuActivity.class);
                        }
                        // This screen is not finished and stays on the stack beneath the next one.
                        startActivity(intent);
                        // This follows the screen launch and passes AdManager.startClickUrl.
                        BrowserLauncher.openUrlIfPresent(host, AdManager.startClickUrl);
                    }
                }, AdManager.forwardAdTag, "");
            }
        });

    }

}
