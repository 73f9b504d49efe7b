// Stand-in for a Cast SDK helper (the SDK can't be had) that CastHelper calls before (beforeQueue) and
// after (afterQueue) building a queue; the stand-in receiver needs nothing prepared, so both do nothing.
// Its real name is not known, so it keeps its package.
package f4;

import android.content.Context;

public class QueuePreparation {
    private static final QueuePreparation instance = new QueuePreparation();

    public static QueuePreparation getInstance(Context context) {
        return instance;
    }

    public void beforeQueue() {
    }

    public void afterQueue() {
    }
}
