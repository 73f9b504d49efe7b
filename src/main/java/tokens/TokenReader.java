/*
 * Wraps a Gson JsonReader so callers can step through JSON tokens and read numbers while handling
 * one checked TokenReadException instead of IOException. Every method forwards to the same reader,
 * so all calls share its position and must follow JSON order: peek, then beginArray, then hasNext
 * with nextDouble or skipValue, then endArray.
 */
package tokens;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;

/** Reads JSON tokens (several top-level values allowed); peekToken gives the token's kind plus one, so 1 is an array start. */
public final class TokenReader {
    private final JsonReader json;

    public TokenReader(Reader in) {
        json = new JsonReader(in);
        // Lenient mode is what lets the input hold several top-level values, such as bare numbers
        // separated by spaces.
        json.setLenient(true);
    }

    public int peekToken() throws TokenReadException {
        try {
            // Under Gson's token order, a number peeks as 7.
            return json.peek().ordinal() + 1;
        } catch (IOException e) {
            throw new TokenReadException(e);
        }
    }

    public void beginArray() throws TokenReadException {
        try {
            json.beginArray();
        } catch (IOException e) {
            throw new TokenReadException(e);
        }
    }

    public void endArray() throws TokenReadException {
        try {
            json.endArray();
        } catch (IOException e) {
            throw new TokenReadException(e);
        }
    }

    public boolean hasNext() throws TokenReadException {
        try {
            return json.hasNext();
        } catch (IOException e) {
            throw new TokenReadException(e);
        }
    }

    public double nextDouble() throws TokenReadException {
        try {
            return json.nextDouble();
        } catch (IOException e) {
            throw new TokenReadException(e);
        }
    }

    public void skipValue() throws TokenReadException {
        try {
            json.skipValue();
        } catch (IOException e) {
            throw new TokenReadException(e);
        }
    }
}
