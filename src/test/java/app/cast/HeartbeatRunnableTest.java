/*
 * Drives a SessionTracker's heartbeat on the paused Robolectric main looper to check that it logs
 * every five minutes.
 */
package app.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class HeartbeatRunnableTest {
    @Test
    public void logsTheTrackedSessionEveryFiveMinutes() {
        SessionTracker tracker = new SessionTracker(new Handler(Looper.getMainLooper()));
        // This run logs nothing, yet a run is already queued on the handler: no later call posts
        // one, but an event still appears at 300 s.
        tracker.heartbeat.run();
        assertTrue(tracker.logger.events.isEmpty());
        tracker.trackedSession = new TrackedSession("s1");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(299));
        assertTrue(tracker.logger.events.isEmpty());
        // 299 + 1 seconds reaches the 300-second delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("s1", tracker.logger.events.get(0).sessionId);
        assertEquals(Collections.singletonList(223), tracker.logger.types);
    }
}
