/*
 * Parses a media type string with regular expressions. parse matches type/subtype at the start,
 * then reads the rest one parameter at a time and keeps only the last charset value. toString
 * returns the original text, and charset resolves the name only when asked.
 */
package app.http.core;

import java.nio.charset.Charset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A media type such as "text/plain; charset=utf-8". */
public final class MediaType {
    private static final String TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)";
    public static final Pattern PATTERN = Pattern.compile(TOKEN + "/" + TOKEN);
    /**
     * A match takes a semicolon, optional whitespace and an optional name=value pair whose value
     * is a token or a quoted string, so "text/plain;" parses with no charset.
     */
    private static final Pattern PARAMETER = Pattern.compile(";\\s*(?:" + TOKEN + "=(?:" + TOKEN + "|\"([^\"]*)\"))?");
    public static final Companion Companion = new Companion();

    private final String text;
    private final String charsetName;

    private MediaType(String text, String charsetName) {
        this.text = text;
        this.charsetName = charsetName;
    }

    /** The charset the type names, or defaultValue when it names none or an unknown one. */
    public Charset charset(Charset defaultValue) {
        try {
            return charsetName != null ? Charset.forName(charsetName) : defaultValue;
        } catch (IllegalArgumentException e) {
            return defaultValue;
        }
    }

    @Override
    public String toString() {
        return text;
    }

    public static final class Companion {
        /** Parses text; throws IllegalArgumentException when it isn't a media type. */
        public MediaType parse(String text) {
            Matcher typeSubtype = PATTERN.matcher(text);
            if (!typeSubtype.lookingAt()) {
                throw new IllegalArgumentException("No subtype found for: \"" + text + '"');
            }
            String charsetName = null;
            Matcher parameter = PARAMETER.matcher(text);
            // Each pass starts where the last match ended, and every match consumes at least the
            // semicolon, so the loop advances.
            for (int start = typeSubtype.end(); start < text.length(); start = parameter.end()) {
                parameter.region(start, text.length());
                if (!parameter.lookingAt()) {
                    throw new IllegalArgumentException("Parameter is not formatted correctly: \"" + text + '"');
                }
                if ("charset".equalsIgnoreCase(parameter.group(1))) {
                    // Group 3 is the quoted form without its quotes: charset="utf-8" gives utf-8.
                    charsetName = parameter.group(2) != null ? parameter.group(2) : parameter.group(3);
                }
            }
            return new MediaType(text, charsetName);
        }
    }
}
