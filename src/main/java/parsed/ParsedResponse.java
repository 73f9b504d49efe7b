package parsed;

/** A response read from a connection. */
public interface ParsedResponse {
}
