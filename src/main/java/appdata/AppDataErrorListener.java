/*
 * Handles a failed settings request: it logs the error and, unless the splash activity is
 * finishing, clears readyToGoOn and shows the retry dialog. The finishing check skips the dialog
 * for an activity that is already closing.
 */
package appdata;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.pesonal.adsdk.ADS_SplashActivity;

/** A failed settings request shows the retry view. */
public class AppDataErrorListener implements Response.ErrorListener {
    public final ADS_SplashActivity activity;

    public AppDataErrorListener(ADS_SplashActivity activity, TextView retry, Context context, AppDataListener listener) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("my_log", "settings request failed: " + error);
        if (!activity.isFinishing()) {
            activity.readyToGoOn = false;
            activity.retryDialog.show();
        }
    }
}
