package app.media;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lansarel.bigscreencastingmir.hjklasd_SplashActivity;

/**
 * Same behaviour as OpenUrlClickListener. A URL no installed app can view is swallowed with no
 * feedback to the user.
 */
public class OpenUrlClickListener2 implements View.OnClickListener{

    public final hjklasd_SplashActivity activity;

    public final String url;

    public OpenUrlClickListener2(hjklasd_SplashActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        try {
            Uri uri = Uri.parse(this.url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {

        }
    }
}
