package app.cast;

import java.util.ArrayList;
import java.util.List;

/** Keeps the logged events in order, each with its event type. */
public final class EventLogger {
    public final List<AnalyticsEvent> events = new ArrayList<>();
    public final List<Integer> types = new ArrayList<>();

    public final void log(AnalyticsEvent event, int type) {
        events.add(event);
        types.add(type);
    }
}
