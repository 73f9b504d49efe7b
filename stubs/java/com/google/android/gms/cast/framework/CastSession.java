// Stand-in for the Cast SDK's CastSession (the SDK can't be had): a session and its receiver's media client.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class CastSession extends Session {
    public final RemoteMediaClient client = new RemoteMediaClient();

    public CastSession(String deviceName, String sessionId) {
        super(deviceName, sessionId);
    }

    /** The receiver's media client. */
    public RemoteMediaClient getRemoteMediaClient() {
        return client;
    }
}
