// Stand-in for play-services-base's WebImage (the SDK can't be had).
package com.google.android.gms.common.images;

import android.net.Uri;

public class WebImage {
    public final Uri url;
    public final int width;
    public final int height;

    public WebImage(Uri url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }
}
