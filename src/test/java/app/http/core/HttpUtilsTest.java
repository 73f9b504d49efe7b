/*
 * Tests static HttpUtils helpers one behaviour at a time, from formatting and escaping to binary,
 * JSON-token and tag parsing, result wrapping and logging. Each test builds its input inline and
 * checks exact outputs.
 */
package app.http.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import app.cast.ByteString;
import internal.ByteReader;
import internal.TagMetadata;

public class HttpUtilsTest {
    @Test
    public void formatDurationRoundsToTheNearestUnitAndPads() {
        // Values round to the nearest whole unit, with halves going away from zero: 1_500_000 ns
        // is 1.5 ms and prints as 2. The number is right-aligned in three columns.
        assertEquals("  2 ms", HttpUtils.formatDuration(1_500_000));
        assertEquals(" -2 µs", HttpUtils.formatDuration(-1500));
        // 999.5 ms is already shown in seconds, as 1 s rather than 1000 ms; a one-letter unit gets
        // a trailing space so the width stays the same.
        assertEquals("  1 s ", HttpUtils.formatDuration(999_500_000));
        assertEquals(" -2 s ", HttpUtils.formatDuration(-1_500_000_000));
    }

    @Test
    public void compareNullableSortsNullFirstAndEmptyChecks() {
        assertEquals(0, HttpUtils.compareNullable(null, null));
        assertTrue(HttpUtils.compareNullable(null, "a") < 0);
        assertTrue(HttpUtils.compareNullable("b", "a") > 0);
        assertTrue(HttpUtils.isNullOrEmpty(""));
        assertFalse(HttpUtils.isNullOrEmpty("x"));
    }

    @Test
    public void escapeStringEscapesControlQuoteAndHighBytes() {
        byte[] bytes = {'a', '\n', '"', 7, (byte) 200};
        // The newline and the quote get backslash escapes, byte 7 becomes \a, and byte 200 becomes
        // octal \310, since 3·64 + 1·8 + 0 = 200.
        assertEquals("a\\n\\\"\\a\\310", HttpUtils.escapeString(new ByteString(bytes)));
    }

    @Test
    public void readSampleTableStopsAtMinusOneAndSkipsToTheBlockEnd() {
        // The buffer is 45 bytes, but the written fields fill only 31 of them (1+4+8+8+2+8); the
        // rest stays zero.
        byte[] block = ByteBuffer.allocate(45).put((byte) 0).putInt(40).putLong(10).putLong(100).putShort((short) 0)
                .putLong(-1).array();
        ByteReader reader = new ByteReader(block);
        seek.SeekTable table = HttpUtils.readSampleTable(reader);
        assertArrayEquals(new long[] {10}, table.sampleNumbers);
        assertArrayEquals(new long[] {100}, table.offsets);
        // Position 45 shows that the reader is moved to the block's end, past the -1 that ended
        // the table and past the zero bytes after it.
        assertEquals(45, reader.position);
    }

    @Test
    public void parseReadsTwoPercentagesBareOrInAnArray() throws Exception {
        // With 2 as the second argument, each percentage is doubled: 50 gives 1.0 and 20 gives
        // 0.4. The third array element does not change the result.
        values.ScaleValue value = (values.ScaleValue) HttpUtils.instance.parse(new tokens.TokenReader(new StringReader("[50, 20, 9]")), 2);
        assertEquals(1.0f, value.scaleX, 0);
        assertEquals(0.4f, value.scaleY, 0);
        value = (values.ScaleValue) HttpUtils.instance.parse(new tokens.TokenReader(new StringReader("50 20")), 1);
        assertEquals(0.2f, value.scaleY, 0);
    }

    @Test
    public void parseBodyReadsId3FramesOnlyWhenUnfiltered() {
        byte[] tag = {'I', 'D', '3', 4, 0, 0, 0, 0, 0, 13, 'T', 'I', 'T', '2', 0, 0, 0, 3, 0, 0, 0, 'h', 'i'};
        TagMetadata metadata = HttpUtils.parseBody(new ByteArrayInputStream(tag)::read, true);
        assertEquals("TIT2", metadata.entries[0].id);
        assertArrayEquals(new byte[] {0, 'h', 'i'}, metadata.entries[0].data);
        // The same bytes with false yield null, and so does input that is not a tag at all.
        assertNull(HttpUtils.parseBody(new ByteArrayInputStream(tag)::read, false));
        assertNull(HttpUtils.parseBody(new ByteArrayInputStream(new byte[] {'x'})::read, true));
    }

    @Test
    public void wrapAndUnwrapTurnFailuresIntoFailedResultsAndBack() {
        IllegalStateException error = new IllegalStateException();
        // A failure is wrapped into a FailedResult holding the same exception, and unwrapping that
        // gives back an outcome carrying the exception again.
        results.FailedResult failed = (results.FailedResult) HttpUtils.wrapResult(failures.Failures.create(error), null);
        assertSame(error, failed.cause);
        assertSame(error, outcome.Outcomes.exceptionOf(HttpUtils.unwrapResult(failed, null)));
        functions.UnaryFunction callback = value -> value;
        // A success with a callback is wrapped with the callback as onCancellation; without a
        // callback, both wrap and unwrap return the value itself.
        assertSame(callback, ((results.HandledResult) HttpUtils.wrapResult("ok", callback)).onCancellation);
        assertSame("ok", HttpUtils.wrapResult("ok", null));
        assertSame("ok", HttpUtils.unwrapResult("ok", null));
    }

    @Test
    public void logFineWritesQueuePaddedLabelAndItem() {
        List<String> lines = new ArrayList<>();
        Handler handler = new Handler() {
            @Override public void publish(LogRecord record) { lines.add(record.getMessage()); }
            @Override public void flush() {}
            @Override public void close() {}
        };
        // FINE must be enabled on the shared static logger for the record to reach the handler,
        // and the handler is removed afterwards so later logging is not captured.
        work.WorkRunner.logger.setLevel(Level.FINE);
        work.WorkRunner.logger.addHandler(handler);
        HttpUtils.logFine(new work.WorkItem("task"), new work.WorkQueue("Q1"), "starting");
        work.WorkRunner.logger.removeHandler(handler);
        // The line is the queue name, then the label padded with spaces to a fixed width, then a
        // colon and the item's name.
        assertEquals("Q1 starting              : task", lines.get(0));
    }
}
