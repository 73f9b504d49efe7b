// Stand-in for the media router's MediaRouteSelector (the media router can't be had).
package androidx.mediarouter.media;

import android.os.Bundle;

import java.util.List;

public class MediaRouteSelector {
    public final Bundle bundle;
    public final List<String> categories;

    public MediaRouteSelector(Bundle bundle, List<String> categories) {
        this.bundle = bundle;
        this.categories = categories;
    }
}
