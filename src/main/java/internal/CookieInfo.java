package internal;

/** A response's cookies. */
public interface CookieInfo {
}
