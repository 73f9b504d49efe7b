/*
 * Closes the given dialog when clicked and changes no playlist data.
 */
package app.media;

import android.app.Dialog;
import android.view.View;

import com.lansarel.bigscreencastingmir.PlaylistAdapter;

public class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public DismissClickListener(PlaylistAdapter adapter, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
