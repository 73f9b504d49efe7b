/*
 * A checked exception that carries any Throwable as its cause; TokenReader wraps each IOException
 * in it.
 */
package tokens;

public final class TokenReadException extends Exception {
    public TokenReadException(Throwable cause) {
        super(cause);
    }
}
