package app.http.core;

/** What a call is made for, besides its request. */
public interface ConfigSection {
}
