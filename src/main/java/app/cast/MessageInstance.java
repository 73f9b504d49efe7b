package app.cast;

/** What a MessageInfoSource reports as its status. */
public interface MessageInstance {
}
