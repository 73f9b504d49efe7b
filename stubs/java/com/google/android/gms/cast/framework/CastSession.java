// Stand-in for the Cast SDK's CastSession (the SDK can't be had): a session and its receiver's media client.
package com.google.android.gms.cast.framework;

public class CastSession extends Session {
    public final s5.g_2 client = new s5.g_2();

    public CastSession(String deviceName, String sessionId) {
        super(deviceName, sessionId);
    }

    /** The receiver's media client. */
    public s5.g_2 getRemoteMediaClient() {
        return client;
    }
}
