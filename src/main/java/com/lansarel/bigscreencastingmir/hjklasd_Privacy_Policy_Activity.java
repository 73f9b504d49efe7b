/*
 * Shows the privacy policy and records its acceptance. A tap on accept saves the flag. When the
 * screen was opened with menupolicy "false", it then starts the screen that firstScreen picks; in
 * every case it then finishes.
 */
package com.lansarel.bigscreencastingmir;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import base.BaseActivity;
import com.pesonal.adsdk.AdManager;

/** Privacy policy. Accepting stores app_privacy/appprivacy; from the splash (menupolicy "false") it goes on to the first enabled screen. */
public class hjklasd_Privacy_Policy_Activity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hjklasd_activity_privacy_policy);
        // Read once, before the click, and any value other than "false", including a missing
        // extra, counts as not from the splash.
        final boolean fromSplash = "false".equals(getIntent().getStringExtra("menupolicy"));
        findViewById(R.id.privacy_accept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSharedPreferences("app_privacy", Context.MODE_PRIVATE).edit().putBoolean("appprivacy", true).apply();
                if (fromSplash) {
                    startActivity(new Intent(hjklasd_Privacy_Policy_Activity.this, firstScreen()));
                }
                // Runs in both cases, so this screen does not stay on the back stack.
                finish();
            }
        });
    }

    /**
     * Checks the screen flags in order from 2 to 7 and returns the first one that is "on"; with 2
     * "off" and 3 "on" it returns hjklasd_MainActivity3, and with none "on" it returns the menu.
     * equals is called on each flag it checks, so those flags must be non-null.
     */
    static Class<?> firstScreen() {
        if (AdManager.screen2Status.equals("on")) {
            return hjklasd_MainActivity2.class;
        } else if (AdManager.screen3Status.equals("on")) {
            return hjklasd_MainActivity3.class;
        } else if (AdManager.screen4Status.equals("on")) {
            return hjklasd_MainActivity4.class;
        } else if (AdManager.screen5Status.equals("on")) {
            return hjklasd_MainActivity5.class;
        } else if (AdManager.screen6Status.equals("on")) {
            return hjklasd_MainActivity6.class;
        } else if (AdManager.screen7Status.equals("on")) {
            return hjklasd_MainActivity7.class;
        }
        return hjklasd_MenuActivity.class;
    }
}
