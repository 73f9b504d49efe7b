/*
 * Handles a tap on retry: without a network the tap does nothing and the dialog stays up. With a
 * network it sets readyToGoOn before dismissing the dialog and calling onReload, so the reload
 * runs with the flag already true.
 */
package appdata;

import android.view.View;

import com.pesonal.adsdk.ADS_SplashActivity;

/** Retry: with a network, closes the retry view and reloads the splash. */
public class RetryClickListener implements View.OnClickListener {
    public final ADS_SplashActivity activity;
    public final AppDataListener listener;

    public RetryClickListener(ADS_SplashActivity activity, AppDataListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (activity.isNetworkConnected()) {
            activity.readyToGoOn = true;
            activity.retryDialog.dismiss();
            listener.onReload();
        }
    }
}
