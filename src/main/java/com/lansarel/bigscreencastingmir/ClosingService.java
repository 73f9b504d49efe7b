package com.lansarel.bigscreencastingmir;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unified.vpn.sdk.c1_2;
import unified.vpn.sdk.mk;
import unified.vpn.sdk.u1_2;

/** Stops the VPN when the app's task is removed. */
public class ClosingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        ((c1_2) mk.b().b()).b("m_ui", u1_2.a);
        stopSelf();
    }
}
