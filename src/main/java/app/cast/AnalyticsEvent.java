/*
 * Builds session events in two steps: Factory.forSession wraps a TrackedSession in a Builder, and
 * build copies that session's id into a new AnalyticsEvent, which keeps only the id string and not
 * the session.
 */
package app.cast;

/** An analytics event about one cast session. */
public final class AnalyticsEvent {
    public final String sessionId;

    public AnalyticsEvent(String sessionId) {
        this.sessionId = sessionId;
    }

    public static final class Factory {
        public final Builder forSession(TrackedSession session) {
            return new Builder(session);
        }
    }

    public static final class Builder {
        private final TrackedSession session;

        public Builder(TrackedSession session) {
            this.session = session;
        }

        public final AnalyticsEvent build() {
            return new AnalyticsEvent(session.sessionId);
        }
    }
}
