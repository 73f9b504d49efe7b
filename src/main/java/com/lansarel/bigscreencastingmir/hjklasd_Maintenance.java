package com.lansarel.bigscreencastingmir;

import android.os.Bundle;

import base.BaseActivity;

/** Shown while the settings say the app is under maintenance. */
public class hjklasd_Maintenance extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hjklasd_activity_maintenance);
    }
}
