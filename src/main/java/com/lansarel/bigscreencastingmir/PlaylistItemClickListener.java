/*
 * Starts casting from a tapped playlist row: it records the clicked entry in history, then hands
 * the whole cast list and the position to CastHelper.
 */
package com.lansarel.bigscreencastingmir;

import android.view.View;

import app.media.CastHelper;
import app.media.HistoryStore;

public class PlaylistItemClickListener implements View.OnClickListener {
    public final PlaylistAdapter2 owner;
    public final int position;
    public final String path;

    public PlaylistItemClickListener(PlaylistAdapter2 adapter, int position, String path) {
        owner = adapter;
        this.position = position;
        this.path = path;
    }

    @Override
    public void onClick(View view) {
        // Throws ClassCastException unless the adapter was built with a VideoListListener.
        hjklasd_VideoListActivity activity = ((VideoListListener) owner.listener).activity;
        HistoryStore.addVideo(activity.castSource, activity.castList.get(position), path);
        CastHelper.castVideos(activity.castSource, activity.castList, position, path);
    }
}
