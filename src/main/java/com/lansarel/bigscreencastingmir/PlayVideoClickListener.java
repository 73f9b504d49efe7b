/*
 * Click handler for a video row. It records the video and its formatted duration in history, then
 * casts the callback's video list starting at the clicked position.
 */
package com.lansarel.bigscreencastingmir;

import android.view.View;

import app.media.CastHelper;
import app.media.HistoryStore;

public class PlayVideoClickListener implements View.OnClickListener {
    public final VideoListAdapter adapter;
    public final int position;
    public final String duration;

    public PlayVideoClickListener(VideoListAdapter adapter, int position, String duration) {
        this.adapter = adapter;
        this.position = position;
        this.duration = duration;
    }

    @Override
    public void onClick(View v) {
        // The adapter's listener must be a hjklasd_FindListActivity.VideoCallback, or this cast
        // throws ClassCastException.
        hjklasd_FindListActivity.VideoCallback callback = (hjklasd_FindListActivity.VideoCallback) adapter.listener;
        // The history entry is written before casting starts. position must index
        // callback.videoList, which is a separate list from the adapter's paths.
        HistoryStore.addVideo(callback.owner.hostActivity, callback.videoList.get(position), duration);
        CastHelper.castVideos(callback.owner.hostActivity, callback.videoList, position, duration);
    }
}
