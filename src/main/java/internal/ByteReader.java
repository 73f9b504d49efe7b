/*
 * Each read advances position. Reading past the array's end throws ArrayIndexOutOfBoundsException.
 */
package internal;

/** Reads big-endian values from a byte array, from position on. */
public final class ByteReader {
    public final byte[] data;
    public int position;

    public ByteReader(byte[] data) {
        this.data = data;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int readInt() {
        return (data[position++] & 0xFF) << 24 | (data[position++] & 0xFF) << 16
                | (data[position++] & 0xFF) << 8 | (data[position++] & 0xFF);
    }

    public long readLong() {
        // The low int is masked to unsigned, so its sign bits do not spill into the high half.
        return (long) readInt() << 32 | (readInt() & 0xFFFFFFFFL);
    }
}
