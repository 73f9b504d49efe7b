package app.cast;

import android.os.Handler;

import java.util.Objects;

/**
 * Logs an event for the tracked session, if any, and then reposts the tracker's runnable
 * after five minutes.
 */
public final class HeartbeatRunnable implements Runnable {
    public final SessionTracker owner;

    public HeartbeatRunnable(SessionTracker tracker) {
        owner = tracker;
    }

    @Override
    public final void run() {
        TrackedSession session = owner.trackedSession;
        if (session != null) {
            AnalyticsEvent event = owner.eventFactory
                    .forSession(session)
                    .build();
            owner.logger.log(event, 223);
        }
        Handler handler = owner.handler;
        Objects.requireNonNull(handler, "null reference");
        Runnable runnable = owner.heartbeat;
        Objects.requireNonNull(runnable, "null reference");
        handler.postDelayed(runnable, 300000);
    }
}
