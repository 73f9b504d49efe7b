/*
 * Serves a slice of an in-memory byte array as a response body: the reported content length is the
 * slice length, and writing sends bytes[offset, offset + length) to the sink.
 */
package app.http.core;

public final class ByteArrayResponseBody extends ResponseBody {
    public final byte[] bytes;
    public final int length;
    public final MediaType mediaType;
    public final int offset;

    /**
     * Length comes before offset in this constructor; ResponseBody.create passes the whole array
     * as (bytes, type, bytes.length, 0).
     */
    public ByteArrayResponseBody(byte[] bytes, MediaType mediaType, int length, int offset) {
        super();
        this.bytes = bytes;
        this.mediaType = mediaType;
        this.length = length;
        this.offset = offset;
    }

    @Override
    public long contentLength() {
        return this.length;
    }

    @Override
    public MediaType contentType() {
        return this.mediaType;
    }

    @Override
    public void writeTo(output.ByteSink sink) {
        sink.write(this.bytes, this.offset, this.length);
    }
}
