/*
 * Shows the per-row menu for a recent video and handles its remove item. The entry is dropped from
 * the adapter's list and from the stored path history. The list is redrawn, and the video and path
 * histories are saved back through HistoryStore.
 */
package app.media;

import android.app.Activity;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.lansarel.bigscreencastingmir.R;

import java.util.ArrayList;
import java.util.Collections;

public class VideoMenuClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final int position;


    public VideoMenuClickListener(VideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The theme wrapper styles the popup without changing the activity's theme.
        PopupMenu popup = new PopupMenu(new ContextThemeWrapper(adapter.context, R.style.ToolBarPopUpThemeLight), v);
        popup.inflate(R.menu.options_video_list);
        // The playlist action is hidden in this menu.
        popup.getMenu().findItem(R.id.action_playlist).setVisible(false);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.action_remove) {
                    // This is the adapter's own list object, so removing from it changes the
                    // adapter directly.
                    ArrayList<VideoTemplate> list = adapter.videos;
                    Activity context = adapter.context;
                    ArrayList<String> dataPath = HistoryStore.loadPathHistory(context);
                    // The path is removed by value, and before the list entry, because the URI is
                    // read from list.get(position).
                    dataPath.remove(list.get(position).videoUri);
                    // Uses the position captured at bind time. If rows shifted without a rebind,
                    // this position may no longer match the tapped row.
                    list.remove(position);
                    adapter.videos = list;
                    adapter.notifyDataSetChanged();
                    // history is stored oldest first, the list shows newest first
                    Collections.reverse(list);
                    HistoryStore.saveVideoHistory(context, list);
                    HistoryStore.savePathHistory(context, dataPath);
                    // Reversing back is needed because list is the adapter's list. Left reversed,
                    // the rows would show oldest first.
                    Collections.reverse(list);
                }
                // Returning false reports the menu click as not consumed.
                return false;
            }
        });
        popup.show();
    }
}
