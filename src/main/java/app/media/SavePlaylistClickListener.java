/*
 * Checks and saves a playlist name from a bottom sheet, then stores all playlists as JSON in
 * preferences and redraws the adapter. An empty originalName creates a new playlist at the end of
 * the list. Any other originalName replaces the entry at index. The static playlist and name lists
 * on the playlist activity must stay aligned by index.
 */
package app.media;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lansarel.bigscreencastingmir.hjklasd_PlayListActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SavePlaylistClickListener implements View.OnClickListener {
    public final EditText nameField;
    public final String originalName;
    public final com.google.android.material.bottomsheet.BottomSheetDialog sheet;
    public final List songs;
    public final int index;

    public SavePlaylistClickListener(hjklasd_PlayListActivity activity, EditText nameField, String originalName,
                              com.google.android.material.bottomsheet.BottomSheetDialog sheet, List songs, int index) {
        this.nameField = nameField;
        this.originalName = originalName;
        this.sheet = sheet;
        this.songs = songs;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        String s = nameField.getText().toString();
        // An empty name shows a toast and keeps the sheet open.
        if (s.isEmpty()) {
            Toast.makeText(hjklasd_PlayListActivity.instance, "Please Enter Playlist Name", Toast.LENGTH_SHORT).show();
            return;
        }
        // A name that another playlist already uses is refused with a toast, and the sheet stays open.
        if (!s.equals(originalName) && hjklasd_PlayListActivity.playlistNames.contains(s)) {
            Toast.makeText(hjklasd_PlayListActivity.instance, s + " already exits", Toast.LENGTH_SHORT).show();
            return;
        }
        sheet.dismiss();
        // Each playlist is a one-entry map from name to songs, for example "Trip" to its song
        // list.
        Map<String, List<String>> map = new HashMap<>();
        map.put(s, songs);
        if (originalName.equals("")) {
            hjklasd_PlayListActivity.playlists.add(map);
            hjklasd_PlayListActivity.playlistNames.add(s);
        } else {
            // Edit mode needs index to be a valid position in both lists, or set throws.
            hjklasd_PlayListActivity.playlists.set(index, map);
            hjklasd_PlayListActivity.playlistNames.set(index, s);
        }
        String json = new Gson().toJson(hjklasd_PlayListActivity.playlists);
        hjklasd_PlayListActivity.instance.getSharedPreferences("test", Context.MODE_PRIVATE).edit().putString("hashString", json).apply();
        // The adapter is pointed at the same static list before redrawing.
        hjklasd_PlayListActivity.adapter.playlists = hjklasd_PlayListActivity.playlists;
        hjklasd_PlayListActivity.adapter.notifyDataSetChanged();
    }
}
