package appdata;

import android.content.Context;
import android.widget.TextView;

import com.pesonal.adsdk.ADS_SplashActivity;

/** Every second while the retry view is up: the retry button is enabled only with a network. */
public class RetryCheckRunnable implements Runnable {
    public final ADS_SplashActivity activity;
    public final TextView retry;

    public RetryCheckRunnable(ADS_SplashActivity activity, TextView retry, Context context) {
        this.activity = activity;
        this.retry = retry;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        if (activity.retryDialog.isShowing()) {
            retry.setEnabled(activity.isNetworkConnected());
        }
        activity.retryHandler.postDelayed(this, 1000);
    }
}
