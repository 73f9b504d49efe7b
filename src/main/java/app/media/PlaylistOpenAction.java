/*
 * An ad callback that opens the playlist detail screen once the ad flow completes. It passes the
 * songs, folder name and position as the "key", "fol_name" and "position" extras.
 */
package app.media;

import android.content.Intent;

import com.lansarel.bigscreencastingmir.PlaylistAdapter;
import com.lansarel.bigscreencastingmir.hjklasd_PlayListActivity;
import com.lansarel.bigscreencastingmir.hjklasd_PlaylistSubActivity;
import com.pesonal.adsdk.AdManager;

import java.util.ArrayList;
import java.util.List;

public class PlaylistOpenAction implements AdManager.AdCallback {
    public final PlaylistAdapter adapter;
    public final List songs;
    public final String folderName;
    public final int position;

    public PlaylistOpenAction(PlaylistAdapter adapter, List songs, String folderName, int position) {
        this.adapter = adapter;
        this.songs = songs;
        this.folderName = folderName;
        this.position = position;
    }

    @Override
    public void onComplete() {
        // The intent is built against the static activity instance but started from
        // adapter.activity.
        Intent intent = new Intent(hjklasd_PlayListActivity.instance, hjklasd_PlaylistSubActivity.class);
        // The cast selects the Serializable overload of putExtra. songs must really be an
        // ArrayList, or this line throws ClassCastException.
        intent.putExtra("key", (ArrayList) songs);
        intent.putExtra("fol_name", folderName);
        intent.putExtra("position", position);
        adapter.activity.startActivity(intent);
    }
}
