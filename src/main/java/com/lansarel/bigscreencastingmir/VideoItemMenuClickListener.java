/*
 * Opens a popup menu on a playlist video row, reusing the playlist folder options with rename
 * hidden. Choosing remove drops the path from the adapter's list and rebuilds this playlist's
 * single-entry map from the activity's folderName and that list. The map is stored at the
 * activity's playlistIndex in hjklasd_PlayListActivity's static playlists. Both that screen's
 * adapter and this one are then refreshed, and the whole playlists list is written as JSON to
 * shared preferences.
 */
package com.lansarel.bigscreencastingmir;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Row menu of a playlist's video: remove takes the path out of the playlist and saves the list. */
public class VideoItemMenuClickListener implements View.OnClickListener {
    public final VideoListAdapter2 owner;
    public final int position;
    public final String path;

    public VideoItemMenuClickListener(VideoListAdapter2 adapter, int position, String path) {
        owner = adapter;
        this.position = position;
        this.path = path;
    }

    @Override
    public void onClick(View v) {
        PopupMenu popupMenu = new PopupMenu(new ContextThemeWrapper(owner.activity, R.style.ToolBarPopUpThemeLight), v);
        popupMenu.inflate(R.menu.options_plalist_folder);
        popupMenu.getMenu().findItem(R.id.action_rename).setVisible(false);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.action_remove) {
                    hjklasd_PlaylistSubActivity activity = ((PlaylistSubActivityListener) owner.listener).activity;
                    // Removal is by value, not by position, so with duplicate paths only the first
                    // equal entry goes.
                    owner.paths.remove(path);
                    Map<String, List<String>> map = new HashMap<>();
                    // The map is rebuilt from the same list object, so the stored playlist and the
                    // adapter share one list.
                    map.put(activity.folderName, owner.paths);
                    hjklasd_PlayListActivity.playlists.set(activity.playlistIndex, map);
                    hjklasd_PlayListActivity.adapter.notifyDataSetChanged();
                    String json = new Gson().toJson(hjklasd_PlayListActivity.playlists);
                    // The serialized playlists replace the string under key hashString in the
                    // private "test" preferences; apply writes it in the background.
                    activity.getSharedPreferences("test", Context.MODE_PRIVATE).edit().putString("hashString", json).apply();
                    owner.notifyDataSetChanged();
                }
                // Returning false reports the menu item as not consumed by this listener.
                return false;
            }
        });
        popupMenu.show();
    }
}
