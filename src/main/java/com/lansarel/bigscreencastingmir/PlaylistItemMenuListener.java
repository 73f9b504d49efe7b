/*
 * Settings-icon handler for one playlist row. It opens a themed popup menu anchored on the tapped
 * view and routes Rename or Remove to the adapter's action listener, along with the name, items
 * and position captured at bind time.
 */
package com.lansarel.bigscreencastingmir;

import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import java.util.List;

public class PlaylistItemMenuListener implements View.OnClickListener {
    public final PlaylistAdapter playlistAdapter;
    public final String name;
    public final List items;
    public final int position;

    public PlaylistItemMenuListener(PlaylistAdapter playlistAdapter, String name, List items, int position) {
        this.playlistAdapter = playlistAdapter;
        this.name = name;
        this.items = items;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The ContextThemeWrapper applies ToolBarPopUpThemeLight to this popup only.
        PopupMenu menu = new PopupMenu(new ContextThemeWrapper(playlistAdapter.activity, R.style.ToolBarPopUpThemeLight), v);
        menu.inflate(R.menu.options_plalist_folder);
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int id = item.getItemId();
                // Menu items other than rename and remove do nothing here.
                if (id == R.id.action_rename) {
                    playlistAdapter.actionListener.renameItem(name, items, position);
                } else if (id == R.id.action_remove) {
                    playlistAdapter.actionListener.showRemoveDialog(name, items, position);
                }
                // Every item click, handled or not, is reported as not consumed.
                return false;
            }
        });
        menu.show();
    }
}
