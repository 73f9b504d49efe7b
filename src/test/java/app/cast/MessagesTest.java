/*
 * Checks the generated-message plumbing: the dispatch codes that eight default instances answer,
 * copy-on-write in builders, and the text printer's output format.
 */
package app.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import app.http.core.HttpUtils;

public class MessagesTest {
    // dispatch: 1 initialized, 3 schema info, 4 new instance, 5 new builder, 6 default instance
    @Test
    public void dispatchGivesDefaultNewInstanceBuilderAndSchema() {
        GeneratedMessageBase[] defaults = {ButtonState.defaultInstance(), CastOptionsMessage.getDefaultInstance(),
                DeviceInfoMessage.getDefaultInstance(), HeaderInfo.defaultInstance(), MediaStatusMessage.getDefaultInstance(),
                ScreenState.defaultInstance(), SessionSettingsMessage.getDefaultInstance(), SessionState.defaultInstance()};
        // Code 1 answers byte 1, and codes 4 and 5 must yield new objects of the message's own
        // class rather than the default itself.
        for (GeneratedMessageBase message : defaults) {
            assertEquals((byte) 1, message.dispatch(1, null, null));
            assertSame(message, ((RawMessageInfo) message.dispatch(3, null, null)).defaultInstance);
            Object fresh = message.dispatch(4, null, null);
            assertEquals(message.getClass(), fresh.getClass());
            assertNotSame(message, fresh);
            Object built = ((MessageBuilderBase) message.dispatch(5, null, null)).message;
            assertEquals(message.getClass(), built.getClass());
            assertNotSame(message, built);
            assertSame(message, message.dispatch(6, null, null));
            assertSame(message, ((MessageLite) fresh).getDefaultInstanceForType());
        }
        // Slot 12 of SessionState's schema objects must be the shared
        // HttpUtils.sessionStateVerifier instance, so moving entries in that array breaks this
        // check.
        Object[] schema = ((RawMessageInfo) SessionState.defaultInstance().dispatch(3, null, null)).objects;
        assertSame(HttpUtils.sessionStateVerifier, schema[12]);
    }

    @Test
    public void builderCopiesOnWriteAfterBuild() {
        ValueMessage first = new ValueMessageBuilder().build();
        ValueBuilder builder = new ValueBuilder().setValue(first);
        ValueState built = builder.build();
        // build hands out the builder's current message, so copyOnWrite must replace it before the
        // next setter runs; after that, built keeps first while the builder moves on.
        builder.copyOnWrite();
        assertNotSame(built, builder.message);
        assertSame(first, builder.getValue());
        builder.setValue(new ValueMessageBuilder());
        assertSame(first, built.getValue());
        assertNotSame(first, builder.getValue());
    }

    @Test
    public void printerWritesSetFieldsAsSnakeCaseText() {
        StringBuilder text = new StringBuilder();
        TextFormatPrinter.appendMessageFields(ValueState.defaultInstance(), text, 0);
        assertEquals("", text.toString());
        // text was still empty, so the default instance printed nothing, and the output holds only
        // the set submessage, printed as an empty block.
        TextFormatPrinter.appendMessageFields(new ValueBuilder().setValue(new ValueMessageBuilder()).build(), text, 0);
        assertEquals("\nvalue {\n}", text.toString());
        text.setLength(0);
        // Each list element gets its own line at indent 2 under the snake_case name; strings are
        // quoted, with the quote and newline escaped, and numbers are printed bare.
        TextFormatPrinter.appendField(text, 2, TextFormatPrinter.toSnakeCase("sessionFlags"), Arrays.asList("a\"b\n", 7));
        assertEquals("\n  session_flags: \"a\\\"b\\n\"\n  session_flags: 7", text.toString());
        text.setLength(0);
        // A map prints as one block per entry, with key and value lines; byte 200 is escaped in
        // octal as \310.
        TextFormatPrinter.appendField(text, 0, "m", Collections.singletonMap("k", new ByteString(new byte[] {(byte) 200})));
        assertEquals("\nm {\n  key: \"k\"\n  value: \"\\310\"\n}", text.toString());
    }
}
