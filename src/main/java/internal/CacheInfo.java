package internal;

/** A response's cache details. */
public interface CacheInfo {
}
