package app.media;

import com.lansarel.bigscreencastingmir.hjklasd_SplashActivity;

import unified.vpn.sdk.CompletableCallback;
import unified.vpn.sdk.VpnException;

/**
 * complete calls LoginVpnNew on the splash activity. error does nothing, so the splash gets no
 * signal when it fires.
 */
public class SplashVpnCallback implements CompletableCallback {
    public final hjklasd_SplashActivity activity;

    public SplashVpnCallback(hjklasd_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void complete() {
        activity.LoginVpnNew();
    }

    @Override
    public void error(VpnException throwable) {
    }
}
