// Stand-in for the Cast SDK's UI controller base (the SDK can't be had): a view binding that the
// screen tells about the session and the media client's status.
package uicontrol;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public abstract class UiController {
    public RemoteMediaClient mediaClient;

    public void onStatusUpdated() {
    }

    public void onRequestSent() {
    }

    public void onSessionConnected(CastSession session) {
        mediaClient = session.getRemoteMediaClient();
    }

    public void onSessionEnded() {
        mediaClient = null;
    }
}
