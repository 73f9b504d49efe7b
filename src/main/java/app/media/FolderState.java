package app.media;

import java.util.HashMap;

/**
 * Video details keyed by path: labels the name, positions the duration in ms, flags the width and
 * lengths the height.
 */
public class FolderState {
    public HashMap<String, String> labels = new HashMap<>();
    public HashMap<String, Integer> positions = new HashMap<>();
    public HashMap<String, Integer> flags = new HashMap<>();
    public HashMap<String, Integer> lengths = new HashMap<>();
}
