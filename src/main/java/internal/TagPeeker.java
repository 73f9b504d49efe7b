package internal;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reads the ID3v2 tag at the start of an input: a 10-byte header ("ID3", version, flags, syncsafe
 * size), then frames of a 4-byte id, size and 2 flag bytes (version 3 and 4; older tags give no frames).
 */
public final class TagPeeker {
    public TagMetadata peek(InputSource input, frames.FrameFilter filter) {
        byte[] header = new byte[10];
        if (!readFully(input, header) || header[0] != 'I' || header[1] != 'D' || header[2] != '3') {
            return null;
        }
        ByteReader reader = new ByteReader(header);
        reader.skipBytes(6);
        byte[] tag = new byte[syncsafe(reader.readInt())];
        if (!readFully(input, tag)) {
            return null;
        }
        List<TagMetadata.Frame> frames = new ArrayList<>();
        reader = new ByteReader(tag);
        // A zero byte where an id would start is padding.
        while (header[3] >= 3 && tag.length - reader.position >= 10 && tag[reader.position] != 0) {
            String id = new String(tag, reader.position, 4, StandardCharsets.ISO_8859_1);
            reader.skipBytes(4);
            int size = header[3] >= 4 ? syncsafe(reader.readInt()) : reader.readInt();
            reader.skipBytes(2);
            if (size < 0 || size > tag.length - reader.position) {
                break;
            }
            if (filter == null || filter.accepts(id)) {
                frames.add(new TagMetadata.Frame(id, Arrays.copyOfRange(tag, reader.position, reader.position + size)));
            }
            reader.skipBytes(size);
        }
        return new TagMetadata(frames.toArray(new TagMetadata.Frame[0]));
    }

    // Seven bits of each byte make the number.
    private static int syncsafe(int value) {
        return (value & 0x7F) | (value >> 1 & 0x3F80) | (value >> 2 & 0x1FC000) | (value >> 3 & 0xFE00000);
    }

    private static boolean readFully(InputSource input, byte[] target) {
        for (int done = 0; done < target.length; ) {
            int count = input.read(target, done, target.length - done);
            if (count < 0) {
                return false;
            }
            done += count;
        }
        return true;
    }
}
