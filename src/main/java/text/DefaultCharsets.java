/*
 * Holds a shared UTF-8 Charset constant taken from the JDK's StandardCharsets.
 */
package text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class DefaultCharsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
