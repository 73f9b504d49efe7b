// Stand-in for the media router's route chooser, MediaRouteChooserDialogFragment (the media router
// can't be had): it keeps the selector; the app lists the receivers in its own device list screen.
package androidx.mediarouter.app;

import androidx.mediarouter.media.MediaRouteSelector;

public class MediaRouteChooserDialogFragment {
    public MediaRouteSelector selector;

    public void setRouteSelector(MediaRouteSelector selector) {
        this.selector = selector;
    }
}
