// Stand-in for the Cast SDK's CastMediaControlIntent, the media-route category helper (the SDK can't be had).
package com.google.android.gms.cast;

public class CastMediaControlIntent {
    /** The route category for receivers running the given receiver application. */
    public static String categoryForCast(String applicationId) {
        return "com.google.android.gms.cast.CATEGORY_CAST/" + applicationId;
    }
}
