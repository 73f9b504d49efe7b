// Stand-in for the Cast SDK's MediaQueueItem (the SDK can't be had).
package com.google.android.gms.cast;

public class MediaQueueItem {
    public final MediaInfo media;
    public final int itemId;
    public final boolean autoplay;
    public final double startTime;
    public final double playbackDuration;
    public final double preloadTime;

    /** media, item id (0: the receiver gives one), autoplay, start time, playback duration, preload time. */
    public MediaQueueItem(MediaInfo media, int itemId, boolean autoplay, double startTime, double playbackDuration,
                          double preloadTime, long[] activeTrackIds, Object customData) {
        this.media = media;
        this.itemId = itemId;
        this.autoplay = autoplay;
        this.startTime = startTime;
        this.playbackDuration = playbackDuration;
        this.preloadTime = preloadTime;
    }
}
