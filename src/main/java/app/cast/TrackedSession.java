package app.cast;

/** The cast session a SessionTracker follows. */
public final class TrackedSession {
    public final String sessionId;

    public TrackedSession(String sessionId) {
        this.sessionId = sessionId;
    }
}
