// Stand-in for the Cast SDK's media status (the SDK can't be had): the receiver's player state,
// queue position and supported commands.
package mediastatus;

import java.util.ArrayList;
import java.util.List;

public class MediaStatus {
    public static final int IDLE = 1;
    public static final int PLAYING = 2;
    public static final int PAUSED = 3;
    public static final int BUFFERING = 4;
    public static final int LOADING = 5;

    public int playerState = IDLE;
    public int queueMode;
    public int currentItemId;
    public long supportedCommands;
    // queue item ids in queue order
    public final List<Integer> itemIds = new ArrayList<>();

    public boolean isCommandSupported(long command) {
        return (supportedCommands & command) != 0;
    }

    public Integer getIndexById(int itemId) {
        int index = itemIds.indexOf(itemId);
        return index < 0 ? null : index;
    }
}
