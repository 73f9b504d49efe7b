/*
 * Opens a fixed URL with whatever app handles ACTION_VIEW, started from the splash activity.
 */
package app.media;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lansarel.bigscreencastingmir.hjklasd_SplashActivity;

public class OpenUrlClickListener implements View.OnClickListener{

    public final hjklasd_SplashActivity activity;

    public final String url;

    public OpenUrlClickListener(hjklasd_SplashActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // If no app can handle the URI, the ActivityNotFoundException is caught and the click does
        // nothing.
        try {
            Uri uri = Uri.parse(this.url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {

        }
    }
}
