// Stand-in for the Cast SDK's load request (the SDK can't be had): only the media and autoplay are used.
package q5;

import com.google.android.gms.cast.MediaInfo;

public class i_2 {
    public final MediaInfo media;
    public final Boolean autoplay;

    public i_2(MediaInfo media, Object queueData, Boolean autoplay, long currentTime, double playbackRate, long[] activeTrackIds,
               Object customData, String credentials, String credentialsType, Object a, Object b, long requestId) {
        this.media = media;
        this.autoplay = autoplay;
    }
}
