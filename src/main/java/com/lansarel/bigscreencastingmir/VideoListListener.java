/*
 * Holds the video list activity so playlist row listeners can reach it by casting.
 */
package com.lansarel.bigscreencastingmir;

public class VideoListListener implements PlaylistAdapter2.PlaylistSelectListener {
    public final hjklasd_VideoListActivity activity;

    public VideoListListener(hjklasd_VideoListActivity activity) {
        this.activity = activity;
    }
}
