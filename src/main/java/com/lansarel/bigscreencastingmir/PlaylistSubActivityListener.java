/*
 * Carries a reference to the playlist sub-screen activity; the interface it implements declares no
 * methods.
 */
package com.lansarel.bigscreencastingmir;

public class PlaylistSubActivityListener implements VideoListAdapter2.VideoSelectListener {

    public final hjklasd_PlaylistSubActivity activity;

    public PlaylistSubActivityListener(hjklasd_PlaylistSubActivity activity) {
        this.activity = activity;
    }
}
