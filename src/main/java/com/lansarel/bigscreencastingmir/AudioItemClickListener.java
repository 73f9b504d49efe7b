/*
 * Click handler for an audio row. It reaches the owning audio activity through the adapter's
 * listener and casts that activity's audio list, starting at the clicked position.
 */
package com.lansarel.bigscreencastingmir;

import android.view.View;

import app.media.CastHelper;

public class AudioItemClickListener implements View.OnClickListener {

    public final AudioListAdapter adapter;
    public final int position;

    public AudioItemClickListener(AudioListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The adapter's listener must be an AudioListenerAdapter. Any other AudioListener makes
        // this cast throw ClassCastException.
        hjklasd_MyAudioActivity activity = ((AudioListenerAdapter) adapter.listener)
                .callback
                .owner;
        CastHelper.castImages(activity.hostActivity, activity.audioList, position);
    }
}
