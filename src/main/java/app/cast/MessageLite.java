package app.cast;

/** A message: a value object with a default instance. */
public interface MessageLite extends DefaultInstanceProvider {
}
