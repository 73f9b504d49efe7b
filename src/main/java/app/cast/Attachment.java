package app.cast;

/** An item held by a HeaderInfo. */
public final class Attachment {
}
