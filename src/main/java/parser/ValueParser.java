/*
 * Parses one value from a token reader at the given scale.
 */
package parser;

public interface ValueParser {
    Object parse(tokens.TokenReader reader, float scale) throws tokens.TokenReadException;
}
