/*
 * Deletes one playlist once the confirm button is tapped. It removes the entry from the static
 * playlist and name lists of the playlist activity, stores the remaining playlists as JSON in
 * preferences, and redraws the adapter.
 */
package app.media;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.google.gson.Gson;
import com.lansarel.bigscreencastingmir.PlaylistAdapter;
import com.lansarel.bigscreencastingmir.hjklasd_PlayListActivity;

public class DeletePlaylistClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int index;

    public DeletePlaylistClickListener(PlaylistAdapter adapter, Dialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Both lists are cut at the same index so that names stay aligned with playlists. An
        // out-of-range index throws here, before anything is saved.
        hjklasd_PlayListActivity.playlists.remove(index);
        hjklasd_PlayListActivity.playlistNames.remove(index);
        String json = new Gson().toJson(hjklasd_PlayListActivity.playlists);
        // The whole JSON under "hashString" is overwritten. apply writes it in the background.
        hjklasd_PlayListActivity.instance.getSharedPreferences("test", Context.MODE_PRIVATE).edit().putString("hashString", json).apply();
        hjklasd_PlayListActivity.adapter.playlists = hjklasd_PlayListActivity.playlists;
        hjklasd_PlayListActivity.adapter.notifyDataSetChanged();
    }
}
