package frames;

/** Picks the ID3 frames to keep by their id. */
public interface FrameFilter {
    /** Keeps no frame: the tag is only stepped over. */
    FrameFilter DEFAULT = id -> false;

    boolean accepts(String id);
}
