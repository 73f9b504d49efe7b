/*
 * Wraps an audio activity callback as an AudioListener, so click handlers can reach
 * callback.owner.
 */
package com.lansarel.bigscreencastingmir;

public class AudioListenerAdapter implements AudioListAdapter.AudioListener {
    public final hjklasd_MyAudioActivity.AudioCallback callback;

    public AudioListenerAdapter(hjklasd_MyAudioActivity.AudioCallback callback) {
        this.callback = callback;
    }
}
