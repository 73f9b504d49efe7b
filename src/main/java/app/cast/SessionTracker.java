package app.cast;

import android.os.Handler;

/** Follows the current cast session; its heartbeat logs an event for it every five minutes. */
public final class SessionTracker {
    public final Handler handler;
    public final AnalyticsEvent.Factory eventFactory = new AnalyticsEvent.Factory();
    public final EventLogger logger = new EventLogger();
    public final Runnable heartbeat = new HeartbeatRunnable(this);
    public TrackedSession trackedSession;

    public SessionTracker(Handler handler) {
        this.handler = handler;
    }
}
