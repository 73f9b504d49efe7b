package app.cast;

/** A source of a message's build info. */
public interface MessageInfoSource {
    MessageInstance getStatus();

    boolean isReady();

    int getCount();
}
