// Stand-in for the Cast SDK's session manager and media router (they can't be had). The receivers are
// the names in the system property cast.receivers (comma separated); a session start or end calls
// the registered listeners.
package r5;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class SessionManager {
    private static final SessionManager instance = new SessionManager();
    public final List<j_2> listeners = new ArrayList<>();
    public d_2 current;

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

    public void addListener(j_2 listener) {
        listeners.add(listener);
    }

    public void removeListener(j_2 listener) {
        listeners.remove(listener);
    }

    /** Ends the current session, if any, then connects to the named receiver. */
    public d_2 startSession(String deviceName) {
        if (current != null) {
            endSession();
        }
        d_2 session = new d_2(deviceName, UUID.randomUUID().toString());
        for (j_2 listener : new ArrayList<>(listeners)) {
            listener.k(session);
        }
        session.client.connected = true;
        current = session;
        for (j_2 listener : new ArrayList<>(listeners)) {
            listener.h(session, session.sessionId);
        }
        return session;
    }

    public void endSession() {
        d_2 session = current;
        for (j_2 listener : new ArrayList<>(listeners)) {
            listener.d(session);
        }
        session.client.connected = false;
        current = null;
        for (j_2 listener : new ArrayList<>(listeners)) {
            listener.n(session, 0);
        }
    }
}
