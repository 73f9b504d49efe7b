// Stand-in for the Cast SDK's queue item (the SDK can't be had).
package q5;

import com.google.android.gms.cast.MediaInfo;

public class m_2 {
    public final MediaInfo r;
    public final int s;
    public final boolean t;
    public final double u;
    public final double v;
    public final double w;

    /** media, item id (0: the receiver gives one), autoplay, start time, playback duration, preload time. */
    public m_2(MediaInfo media, int itemId, boolean autoplay, double startTime, double playbackDuration, double preloadTime,
               long[] activeTrackIds, Object customData) {
        r = media;
        s = itemId;
        t = autoplay;
        u = startTime;
        v = playbackDuration;
        w = preloadTime;
    }
}
