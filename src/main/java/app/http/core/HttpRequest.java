package app.http.core;

/** A request that a call sends. */
public interface HttpRequest {
}
