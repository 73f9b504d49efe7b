package com.lansarel.bigscreencastingmir;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * RecyclerView adapter for the playlist picker. Each element of playlists is a map whose first key
 * is the playlist name and whose value is that playlist's entries. The constructor sets only
 * activity, so playlists must be assigned before the RecyclerView asks for a count, and
 * actionListener must be assigned before any row is tapped. Each bind wires the row tap to add and
 * the settings icon to a rename/remove menu.
 */
public class PlaylistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Map<String, List<String>>> playlists;
    public PlaylistActionListener actionListener;
    public Activity activity;

    public PlaylistAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new PlaylistViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.hjklasd_bottom_playlist_item_view, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        PlaylistViewHolder holder = (PlaylistViewHolder) viewHolder;
        Map<String, List<String>> playlistMap = this.playlists.get(position);
        Iterator<String> iterator = playlistMap.keySet().iterator();
        new ArrayList<>();

        // Only the first key of each map is used. An empty map makes next() throw
        // NoSuchElementException.
        final String key = iterator.next();
        List<String> values = playlistMap.get(key);

        holder.titleText.setText(key);

        // The row body adds to this playlist; the settings icon opens the menu. Both listeners
        // capture key, values and position as they are at bind time.
        holder.recentLayout.setOnClickListener(new AddToPlaylistClickListener(this, key, values, position));
        holder.settingsButton.setOnClickListener(new PlaylistItemMenuListener(this, key, values, position));
    }

    @Override
    public int getItemCount() {
        return playlists.size();
    }

    public class PlaylistViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout recentLayout;
        public ImageView settingsButton;
        public TextView titleText;

        public PlaylistViewHolder(View itemView) {
            super(itemView);
            recentLayout = itemView.findViewById(R.id.recentlayout);
            settingsButton = itemView.findViewById(R.id.iv_settings);
            titleText = itemView.findViewById(R.id.tv_video_title);
        }
    }

    /**
     * Implemented by FindFolderActionCallback and FolderActionCallback. Each method receives the
     * row's playlist name, its entry list and its adapter position.
     */
    public interface PlaylistActionListener {
        void showRemoveDialog(String name, List<String> items, int position);

        void addToPlaylist(String name, List<String> items, int position);

        void renameItem(String name, List<String> items, int position);
    }
}
