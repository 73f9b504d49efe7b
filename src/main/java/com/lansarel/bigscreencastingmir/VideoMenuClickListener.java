/*
 * Settings-icon handler for a video row. It shows a themed popup menu, and choosing the playlist
 * action opens the find-list activity's playlist picker for the path captured at bind time.
 */
package com.lansarel.bigscreencastingmir;

import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

public class VideoMenuClickListener implements View.OnClickListener {
    public final VideoListAdapter adapter;
    public final int position;
    public final String videoPath;

    public VideoMenuClickListener(VideoListAdapter adapter, int position, String videoPath) {
        this.adapter = adapter;
        this.position = position;
        this.videoPath = videoPath;
    }

    @Override
    public void onClick(View v) {
        PopupMenu menu = new PopupMenu(new ContextThemeWrapper(adapter.activity, R.style.ToolBarPopUpThemeLight), v);
        menu.inflate(R.menu.options_add_videoplaylist);
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.action_playlist) {
                    // The adapter's listener must be a hjklasd_FindListActivity.VideoCallback, or
                    // this cast throws ClassCastException. Its owner activity hosts the picker.
                    hjklasd_FindListActivity.showPlaylistPicker(((hjklasd_FindListActivity.VideoCallback) adapter.listener).owner, videoPath);
                }
                // Every item click is reported as not consumed, including the handled playlist
                // action.
                return false;
            }
        });
        menu.show();
    }
}
