// Stand-in for the Cast SDK's MediaInfo (the SDK can't be had): content id, stream type, content
// type, metadata, duration and tracks, written through its Writer.
package com.google.android.gms.cast;

import java.util.List;

public class MediaInfo {
    public static final int STREAM_TYPE_BUFFERED = 1;
    public static final int STREAM_TYPE_LIVE = 2;

    public String contentId;
    public int streamType;
    public String contentType;
    public MediaMetadata metadata;
    public long streamDuration;
    public List<MediaTrack> mediaTracks;
    public final Writer writer = new Writer(this);

    /** The writer of a MediaInfo's fields. */
    public static class Writer {
        public final MediaInfo mediaInfo;

        Writer(MediaInfo info) {
            mediaInfo = info;
        }
    }

    // the arguments after tracks are fields the app leaves empty
    public MediaInfo(String contentId, int streamType, String contentType, MediaMetadata metadata, long duration, List<MediaTrack> tracks,
                     Object a, Object b, Object c, Object d, Object e, Object f, long g, Object h, Object i, Object j, Object k) {
        this.contentId = contentId;
        this.streamType = streamType;
        this.contentType = contentType;
        this.metadata = metadata;
        streamDuration = duration;
        mediaTracks = tracks;
    }
}
