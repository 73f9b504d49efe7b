/*
 * Screen shown before the app closes, with two buttons. Exit finishes every activity in this task
 * and then runs the splash's stopVpnAndExit. Stay opens the menu and finishes this screen, so back
 * does not return here.
 */
package com.lansarel.bigscreencastingmir;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import base.BaseActivity;

/**
 * Asks before leaving: exit closes the app (and its VPN), stay goes on to the menu.
 */
public class hjklasd_FinalExitActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hjklasd_activity_final_exit);

        findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity stack is finished first, and only then does the splash helper run.
                finishAffinity();
                hjklasd_SplashActivity.stopVpnAndExit();
            }
        });
        findViewById(R.id.stay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(hjklasd_FinalExitActivity.this, hjklasd_MenuActivity.class));
                // Finishing after starting the menu removes this screen from the back stack.
                finish();
            }
        });
    }
}
