// Stand-in for the Cast SDK's SessionManager and the media router (they can't be had). The receivers are
// the names in the system property cast.receivers (comma separated); a session start or end calls
// the registered listeners.
package com.google.android.gms.cast.framework;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class SessionManager {
    private static final SessionManager instance = new SessionManager();
    public final List<SessionManagerListener<CastSession>> listeners = new ArrayList<>();
    public CastSession current;

    public static SessionManager getInstance() {
        return instance;
    }

    public static List<String> getDevices() {
        List<String> devices = new ArrayList<>();
        for (String name : System.getProperty("cast.receivers", "").split(",")) {
            if (!name.trim().isEmpty()) {
                devices.add(name.trim());
            }
        }
        return devices;
    }

    public void addListener(SessionManagerListener<CastSession> listener) {
        listeners.add(listener);
    }

    public void removeListener(SessionManagerListener<CastSession> listener) {
        listeners.remove(listener);
    }

    /** Ends the current session, if any, then connects to the named receiver. */
    public CastSession startSession(String deviceName) {
        if (current != null) {
            endSession();
        }
        CastSession session = new CastSession(deviceName, UUID.randomUUID().toString());
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) {
            listener.onSessionStarting(session);
        }
        session.client.connected = true;
        current = session;
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) {
            listener.onSessionStarted(session, session.sessionId);
        }
        return session;
    }

    public void endSession() {
        CastSession session = current;
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) {
            listener.onSessionEnding(session);
        }
        session.client.connected = false;
        current = null;
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) {
            listener.onSessionEnded(session, 0);
        }
    }
}
