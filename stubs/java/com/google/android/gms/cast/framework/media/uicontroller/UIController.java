// Stand-in for the Cast SDK's UIController (the SDK can't be had): a view binding that the
// screen tells about the session and the media client's status.
package com.google.android.gms.cast.framework.media.uicontroller;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public abstract class UIController {
    public RemoteMediaClient mediaClient;

    public void onMediaStatusUpdated() {
    }

    public void onSendingRemoteMediaRequest() {
    }

    public void onSessionConnected(CastSession session) {
        mediaClient = session.getRemoteMediaClient();
    }

    public void onSessionEnded() {
        mediaClient = null;
    }
}
