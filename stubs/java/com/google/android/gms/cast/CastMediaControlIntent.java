// Stand-in for the Cast SDK's CastMediaControlIntent, the media-route category helper (the SDK can't be had).
package com.google.android.gms.cast;

public class CastMediaControlIntent {
    public static final String DEFAULT_MEDIA_RECEIVER_APPLICATION_ID = "CC1AD845";

    /** The route category for receivers running the given receiver application. */
    public static String categoryForCast(String applicationId) {
        return "com.google.android.gms.cast.CATEGORY_CAST/" + applicationId;
    }
}
