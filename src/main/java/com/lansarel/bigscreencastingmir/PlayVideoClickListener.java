package com.lansarel.bigscreencastingmir;

import android.view.View;

import app.media.CastHelper;
import app.media.HistoryStore;

/**
 * Plays the clicked video. duration is the formatted time text, not milliseconds.
 */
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
        VideoListAdapter.VideoListener listener = adapter.listener;
        int pos = position;
        String dur = duration;
        // Assumes the adapter's listener is a hjklasd_FindListActivity.VideoCallback; any other
        // listener throws ClassCastException.
        hjklasd_FindListActivity.VideoCallback callback = (hjklasd_FindListActivity.VideoCallback) listener;
        HistoryStore.addVideo(callback.owner.hostActivity, callback.videoList.get(pos), dur);
        CastHelper.castVideos(callback.owner.hostActivity, callback.videoList, pos, dur);
    }
}
