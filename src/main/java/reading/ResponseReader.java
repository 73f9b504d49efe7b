package reading;

/** Reads responses from a connection. */
public interface ResponseReader {
}
