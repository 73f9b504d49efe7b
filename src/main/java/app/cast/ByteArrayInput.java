package app.cast;

/** A ByteString over an array it is given (the array is kept, not copied). */
public final class ByteArrayInput extends ByteString {
    public ByteArrayInput(byte[] bytes) {
        super(bytes);
    }
}
