package app.media;

import com.lansarel.bigscreencastingmir.hjklasd_SplashActivity;

import unified.vpn.sdk.hm;
import unified.vpn.sdk.u1_2;

/**
 * b calls loginVpn on the splash activity. a does nothing, so the splash gets no signal when it
 * fires.
 */
public class SplashVpnCallback implements u1_2 {
    public final hjklasd_SplashActivity activity;

    public SplashVpnCallback(hjklasd_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b() {
        activity.LoginVpnNew();
    }

    @Override
    public void a(hm throwable) {
    }
}
