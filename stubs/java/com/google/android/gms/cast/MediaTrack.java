// Stand-in for the Cast SDK's MediaTrack (the SDK can't be had).
package com.google.android.gms.cast;

/**
 * Drops the content type, subtype, custom data and roles that the Cast SDK's MediaTrack keeps.
 */
public class MediaTrack {
    public static final int TYPE_TEXT = 1;
    public static final int SUBTYPE_SUBTITLES = 1;

    public final long id;
    public final int type;
    public final String contentId;
    public final String name;
    public final String language;

    public MediaTrack(long id, int type, String contentId, String contentType, String name, String language, int subtype,
                      String customData, int[] roles) {
        this.id = id;
        this.type = type;
        this.contentId = contentId;
        this.name = name;
        this.language = language;
    }
}
