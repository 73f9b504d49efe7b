// Stand-in for the Cast SDK's MediaMetadata (the SDK can't be had): text fields and images.
package com.google.android.gms.cast;

import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps a media type, text fields and images; putString takes any key, unlike the Cast SDK's
 * MediaMetadata, which rejects a key of a non-string type.
 */
public class MediaMetadata {
    public static final int MEDIA_TYPE_MOVIE = 1;
    public static final String KEY_TITLE = "com.google.android.gms.cast.metadata.TITLE";
    public static final String KEY_SUBTITLE = "com.google.android.gms.cast.metadata.SUBTITLE";

    public final int mediaType;
    public final Map<String, String> fields = new HashMap<>();
    public final List<WebImage> images = new ArrayList<>();

    public MediaMetadata(int mediaType) {
        this.mediaType = mediaType;
    }

    public void putString(String key, String value) {
        fields.put(key, value);
    }
}
