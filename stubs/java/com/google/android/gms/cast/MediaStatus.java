// Stand-in for the Cast SDK's MediaStatus (the SDK can't be had): the receiver's player state,
// queue position and supported commands.
package com.google.android.gms.cast;

import java.util.ArrayList;
import java.util.List;

public class MediaStatus {
    public static final int PLAYER_STATE_IDLE = 1;
    public static final int PLAYER_STATE_PLAYING = 2;
    public static final int PLAYER_STATE_PAUSED = 3;
    public static final int PLAYER_STATE_BUFFERING = 4;
    public static final int PLAYER_STATE_LOADING = 5;
    public static final long COMMAND_PAUSE = 1;
    public static final long COMMAND_QUEUE_NEXT = 64;
    public static final long COMMAND_QUEUE_PREVIOUS = 128;

    public int playerState = PLAYER_STATE_IDLE;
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
