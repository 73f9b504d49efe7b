// Stand-in for the Cast SDK's Session (the SDK can't be had): a session with one receiver device.
package com.google.android.gms.cast.framework;

public class Session {
    public final String deviceName;
    public final String sessionId;

    public Session(String deviceName, String sessionId) {
        this.deviceName = deviceName;
        this.sessionId = sessionId;
    }
}
