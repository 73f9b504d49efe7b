/*
 * Wraps a byte array as a value: size and byteAt read the array directly, while equals and
 * hashCode compare contents, so two instances over arrays with equal bytes are equal and hash
 * alike.
 */
package app.cast;

import java.util.Arrays;

/** An unchanging run of bytes. */
public class ByteString implements internal.ByteSequence {
    public static final ByteString EMPTY = new ByteString(new byte[0]);
    private final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public int size() {
        return bytes.length;
    }

    @Override
    public byte byteAt(int index) {
        return bytes[index];
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteString && Arrays.equals(bytes, ((ByteString) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
