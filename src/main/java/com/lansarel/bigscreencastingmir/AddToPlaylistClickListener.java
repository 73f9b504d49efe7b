/*
 * Click handler for one row of the playlist picker. It passes that row's playlist name, its item
 * list and its adapter position to the adapter's action listener, then shows a long toast using
 * the adapter's activity.
 */
package com.lansarel.bigscreencastingmir;

import android.view.View;
import android.widget.Toast;

import java.util.List;

public class AddToPlaylistClickListener implements View.OnClickListener {
    public final PlaylistAdapter playlistAdapter;
    public final String name;
    public final List items;
    public final int position;

    public AddToPlaylistClickListener(PlaylistAdapter playlistAdapter, String name, List items, int position) {
        this.playlistAdapter = playlistAdapter;
        this.name = name;
        this.items = items;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // actionListener is read when the row is clicked, not when it is bound. It must be
        // assigned on the adapter before any click, or this line throws NullPointerException.
        playlistAdapter.actionListener.addToPlaylist(name, items, position);
        // The toast is shown whatever addToPlaylist did, including when it returned early.
        Toast.makeText(playlistAdapter.activity, "Item Added Secucessfully", Toast.LENGTH_LONG).show();
    }
}
