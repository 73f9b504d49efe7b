/*
 * Click listener for one row of a playlist's video list. It records the path in the history store,
 * passing it as both arguments, and then casts the adapter's whole path list starting at this
 * row's position.
 */
package com.lansarel.bigscreencastingmir;

import android.view.View;

import app.media.CastHelper;
import app.media.HistoryStore;

/** Casts the playlist's videos from the tapped row. */
public class VideoItemClickListener implements View.OnClickListener {
    public final VideoListAdapter2 owner;
    public final int position;
    public final String path;

    public VideoItemClickListener(VideoListAdapter2 adapter, int position, String path) {
        owner = adapter;
        this.position = position;
        this.path = path;
    }

    @Override
    public void onClick(View view) {
        // owner.listener must be a PlaylistSubActivityListener; its activity is the context for
        // both history and casting.
        hjklasd_PlaylistSubActivity activity = ((PlaylistSubActivityListener) owner.listener).activity;
        HistoryStore.addVideo(activity, path, path);
        CastHelper.castVideos(activity, owner.paths, position, path);
    }
}
