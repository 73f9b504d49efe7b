// Stand-in for the Cast SDK's web image (the SDK can't be had).
package b6;

import android.net.Uri;

public class a_2 {
    public final Uri url;
    public final int width;
    public final int height;

    public a_2(Uri url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }
}
