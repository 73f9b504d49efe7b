/*
 * Base response body type whose instance methods all throw UnsupportedOperationException unless a
 * subclass overrides them, alongside static helpers. create encodes a string into a
 * ByteArrayResponseBody, forClass picks a runtime-specific subclass, and newCapacity computes
 * growth sizes.
 */
package app.http.core;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

import internal.CacheInfo;
import internal.ConnectionInfo;
import internal.CookieInfo;
import internal.DalvikVariant;
import internal.DataSource;
import internal.JvmVariant;
import internal.LogTarget;
import internal.ProtocolInfo;
import internal.SessionInfo;
import internal.TimeoutInfo;

import app.cast.NullChecks;

public abstract class ResponseBody {

    public ResponseBody() {}

    // A body type overrides the members it has; the others throw.
    public ResponseBody withTag(Object tag) { throw new UnsupportedOperationException(); }

    public void setName(String name) { throw new UnsupportedOperationException(); }

    public void writeTo(output.ByteSink sink) { throw new UnsupportedOperationException(); }

    public long contentLength() { throw new UnsupportedOperationException(); }

    public DataSource source() { throw new UnsupportedOperationException(); }

    public void close() { throw new UnsupportedOperationException(); }

    public void write(byte[] bytes, int offset, int length) { throw new UnsupportedOperationException(); }


    public LogTarget getLogger() { throw new UnsupportedOperationException(); }

    public SessionInfo getSession() { throw new UnsupportedOperationException(); }

    public CookieInfo getCookies() { throw new UnsupportedOperationException(); }

    public CacheInfo getCache() { throw new UnsupportedOperationException(); }

    public ConnectionInfo getConnection() { throw new UnsupportedOperationException(); }

    public TimeoutInfo getTimeouts() { throw new UnsupportedOperationException(); }

    public MediaType contentType() { throw new UnsupportedOperationException(); }

    public ProtocolInfo getProtocol() { throw new UnsupportedOperationException(); }

    public List selectHeaders(List headers, String key) { throw new UnsupportedOperationException(); }

    public parsed.ParsedResponse readResponse(reading.ResponseReader reader, Map headers)
            throws IOException { throw new UnsupportedOperationException(); }

    public static ResponseBody forClass(Class clz) {
        // A case-insensitive match on the java.vm.name property selects the Dalvik variant; any
        // other VM gets the JVM variant, and both are named after the class's simple name.
        String vmName = System.getProperty("java.vm.name");
        if (vmName.equalsIgnoreCase("Dalvik")) {
            return new DalvikVariant(clz.getSimpleName());
        } else {
            return new JvmVariant(clz.getSimpleName());
        }
    }

    public static int newCapacity(int oldCap, int minCap) {
        // Grows by half plus one; if that is still too small, it takes twice the highest set bit
        // of minCap - 1, the smallest power of two at least minCap: oldCap 4 and minCap 20 give 7,
        // then highestOneBit(19) = 16, so 32.
        int newCap = oldCap + (oldCap >> 1) + 1;
        if (newCap < minCap) {
            int highBit = Integer.highestOneBit(minCap - 1);
            newCap = highBit + highBit;
        }
        // Growth past Integer.MAX_VALUE wraps to a negative number, so it is clamped to MAX_VALUE.
        if (newCap < 0) {
            newCap = Integer.MAX_VALUE;
        }
        return newCap;
    }

    public static ResponseBody create(MediaType mediaType, String content) {
        NullChecks.checkParameter(content, "content");
        // UTF-8 is used when mediaType is null, and in that case the null type is kept.
        Charset charset = text.DefaultCharsets.UTF_8;

        // 提取 charset
        Charset contentCharset = mediaType != null ? mediaType.charset(null) : charset;
        // 没有 charset 时追加 utf-8 并重新解析，解析失败则 mediaType 为 null
        if (contentCharset == null) {
            contentCharset = charset;
            // For example, text/plain becomes text/plain; charset=utf-8, and a parse failure
            // leaves the body with no media type while the content is still encoded as UTF-8.
            String typeWithCharset = mediaType + "; charset=utf-8";
            NullChecks.checkParameter(typeWithCharset, "$this$toMediaTypeOrNull");

            try {
                mediaType = MediaType.Companion.parse(typeWithCharset);
            } catch (IllegalArgumentException unused) {
                mediaType = null;
            }
        }
        byte[] bytes = content.getBytes(contentCharset);
        NullChecks.checkValue(bytes, "(this as java.lang.String).getBytes(charset)");
        int length = bytes.length;

        // The body always spans the whole encoded array, starting at offset 0.
        util.Bounds.checkOffsetAndCount(bytes.length, 0, length);
        return new ByteArrayResponseBody(bytes, mediaType, length, 0);
    }

}
