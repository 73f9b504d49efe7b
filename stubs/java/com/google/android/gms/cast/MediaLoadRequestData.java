// Stand-in for the Cast SDK's MediaLoadRequestData (the SDK can't be had): only the media and autoplay
// are used.
package com.google.android.gms.cast;

public class MediaLoadRequestData {
    public final MediaInfo media;
    public final Boolean autoplay;

    public MediaLoadRequestData(MediaInfo media, Object queueData, Boolean autoplay, long currentTime, double playbackRate,
                                long[] activeTrackIds, Object customData, String credentials, String credentialsType, Object a,
                                Object b, long requestId) {
        this.media = media;
        this.autoplay = autoplay;
    }
}
