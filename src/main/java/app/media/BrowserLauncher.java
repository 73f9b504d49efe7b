package app.media;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

/**
 * Opens settings URLs in the browser.
 */
public class BrowserLauncher {

    /** Opens url in the browser when it is non-empty; a URL no app can view is ignored. */
    public static void openUrlIfPresent(Context context, String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {

        }
    }

    /** A web row is a view under root whose tag is a URL: tapping it opens that URL. */
    public static void bindWebRows(final Activity activity, View root) {
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                bindWebRows(activity, group.getChildAt(i));
            }
        }
        if (root.getTag() instanceof String) {
            final String url = (String) root.getTag();
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openUrlIfPresent(activity, url);
                }
            });
        }
    }
}
