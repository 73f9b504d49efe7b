/*
 * Service whose only work happens when the app's task is removed. At that point it stops the VPN
 * through the unified SDK's VpnControl, with the "m_ui" reason and an empty callback, and then
 * stops itself.
 */
package com.lansarel.bigscreencastingmir;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unified.vpn.sdk.CompletableCallback;
import unified.vpn.sdk.UnifiedSdk;
import unified.vpn.sdk.VpnControl;

/** Stops the VPN when the app's task is removed. */
public class ClosingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // The service is not meant for binding, so it returns no binder.
        return null;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        ((VpnControl) UnifiedSdk.getInstance().getVpn()).stop("m_ui", CompletableCallback.EMPTY);
        stopSelf();
    }
}
