/*
 * Checks how ResponseBody encodes strings under a media type's charset, writes a byte slice, sizes
 * growing buffers and picks a variant for the running VM.
 */
package app.http.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class ResponseBodyTest {
    @Test
    public void createAddsUtf8OnlyWhenTheTypeNamesNoCharset() {
        // When no charset is named, create appends charset=utf-8 and encodes é as UTF-8's 2 bytes.
        ResponseBody body = ResponseBody.create(MediaType.Companion.parse("text/plain"), "é");
        assertEquals("text/plain; charset=utf-8", body.contentType().toString());
        assertEquals(2, body.contentLength());
        // A quoted ISO-8859-1 charset is kept and used, so é takes 1 byte.
        ResponseBody latin = ResponseBody.create(MediaType.Companion.parse("text/plain; charset=\"ISO-8859-1\""), "é");
        assertEquals(StandardCharsets.ISO_8859_1, latin.contentType().charset(null));
        assertEquals(1, latin.contentLength());
        // no media type: UTF-8 bytes, and still no media type
        ResponseBody untyped = ResponseBody.create(null, "é");
        assertEquals(null, untyped.contentType());
        assertEquals(2, untyped.contentLength());
        // A type without a slash-separated subtype is rejected.
        assertThrows(IllegalArgumentException.class, () -> MediaType.Companion.parse("text; charset=utf-8"));
    }

    @Test
    public void writeToWritesItsSlice() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The last two arguments select 3 bytes starting at index 2, so abcdef writes cde.
        new ByteArrayResponseBody("abcdef".getBytes(StandardCharsets.US_ASCII), null, 3, 2).writeTo(out::write);
        assertEquals("cde", out.toString());
    }

    @Test
    public void newCapacityGrowsByHalfOrToAPowerOfTwo() {
        assertEquals(16, ResponseBody.newCapacity(10, 12));
        assertEquals(64, ResponseBody.newCapacity(10, 40));
        // Near the int limit the result is capped at Integer.MAX_VALUE instead of overflowing.
        assertEquals(Integer.MAX_VALUE, ResponseBody.newCapacity(Integer.MAX_VALUE - 5, Integer.MAX_VALUE));
    }

    @Test
    public void forClassPicksTheVariantByVmName() {
        String vm = System.getProperty("java.vm.name");
        // String.class gives a JvmVariant labelled with the simple class name.
        assertEquals("String", ((internal.JvmVariant) ResponseBody.forClass(String.class)).label);
        try {
            System.setProperty("java.vm.name", "Dalvik");
            assertTrue(ResponseBody.forClass(String.class) instanceof internal.DalvikVariant);
        } finally {
            // Restoring the real VM name keeps other tests from seeing the changed property.
            System.setProperty("java.vm.name", vm);
        }
    }
}
