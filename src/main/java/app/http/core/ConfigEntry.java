package app.http.core;

/** A call made by a CallFactory. */
public interface ConfigEntry {
}
