/*
 * Opens a themed popup menu for a playlist row's options button and, when the add-to-playlist item
 * is chosen, passes the row's path to the video list activity's addToPlaylist.
 */
package com.lansarel.bigscreencastingmir;

import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

public class VideoOptionsClickListener implements View.OnClickListener {
    public final PlaylistAdapter2 owner;
    public final int position;
    public final String path;

    public VideoOptionsClickListener(PlaylistAdapter2 adapter, int position, String path) {
        owner = adapter;
        this.position = position;
        this.path = path;
    }

    @Override
    public void onClick(View v) {
        final PopupMenu popupMenu = new PopupMenu(new ContextThemeWrapper(owner.activity, R.style.ToolBarPopUpThemeLight), v);
        popupMenu.inflate(R.menu.options_add_videoplaylist);

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.action_playlist) {
                    // Reaches the activity by casting the adapter's listener, so this throws
                    // unless it is a VideoListListener.
                    hjklasd_VideoListActivity.addToPlaylist(((VideoListListener) owner.listener).activity, path);
                }
                // Returning false reports the click as not consumed; any other menu item is
                // ignored.
                return false;
            }
        });
        popupMenu.show();
    }
}
