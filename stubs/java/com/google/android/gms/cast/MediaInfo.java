// Stand-in for the Cast SDK's MediaInfo (the SDK can't be had): content id, stream type, content
// type, metadata, duration and tracks, written through J.
package com.google.android.gms.cast;

import java.util.List;

public class MediaInfo {
    public String r;
    public int s;
    public String t;
    public q5.j_2 u;
    public long v;
    public List<MediaTrack> w;
    public final a_2 J = new a_2(this);

    /** The writer of a MediaInfo's fields. */
    public static class a_2 {
        public final MediaInfo this$0;

        a_2(MediaInfo info) {
            this$0 = info;
        }
    }

    // the arguments after tracks are fields the app leaves empty
    public MediaInfo(String contentId, int streamType, String contentType, q5.j_2 metadata, long duration, List<MediaTrack> tracks,
                     Object a, Object b, Object c, Object d, Object e, Object f, long g, Object h, Object i, Object j, Object k) {
        r = contentId;
        s = streamType;
        t = contentType;
        u = metadata;
        v = duration;
        w = tracks;
    }
}
