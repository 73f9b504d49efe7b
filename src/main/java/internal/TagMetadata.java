/*
 * Holds the frames that TagPeeker keeps: each frame's four-character id and its data bytes, in tag
 * order.
 */
package internal;

/** The frames of an ID3 tag. */
public final class TagMetadata {
    public final Frame[] entries;

    public TagMetadata(Frame[] entries) {
        this.entries = entries;
    }

    public static final class Frame {
        public final String id;
        public final byte[] data;

        public Frame(String id, byte[] data) {
            this.id = id;
            this.data = data;
        }
    }
}
