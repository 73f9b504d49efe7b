package internal;

/** Where a body's bytes are read from. */
public interface DataSource {
}
