package app.media;

import java.util.HashMap;

/**
 * Video details keyed by path: the name, the duration in ms, the width and the height.
 */
public class FolderState {
    public HashMap<String, String> names = new HashMap<>();
    public HashMap<String, Integer> durations = new HashMap<>();
    public HashMap<String, Integer> widths = new HashMap<>();
    public HashMap<String, Integer> heights = new HashMap<>();
}
