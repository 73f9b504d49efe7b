/*
 * Message type with five private int fields and a default instance registered at class
 * initialization. dispatch maps request 1 to byte 1, 3 to a RawMessageInfo with a status enum
 * verifier, 4 to a new empty message, 5 to a builder and 6 to the default; other codes return
 * null.
 */
package app.cast;

public final class MediaStatusMessage extends GeneratedMessageBase<MediaStatusMessage, LegacyMessageBuilder> implements DefaultInstanceProvider {
    private static final MediaStatusMessage DEFAULT_INSTANCE;
    private int bits;
    private int mode;
    private int sessionId;
    private int timeoutMs;
    private int volume;

    static {
        registerDefaultInstance(MediaStatusMessage.class, DEFAULT_INSTANCE = new MediaStatusMessage());
    }

    @Override
    public final Object dispatch(int method, Object arg, Object arg2) {
        int ordinal = method - 1;
        if (ordinal != 0) {
            if (ordinal == 2) {
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", statusenums.StatusEnumVerifier.INSTANCE, ""});
            } else if (ordinal != 3) {
                Object result = null;
                if (ordinal == 4) {
                    // Kind 0 makes LegacyMessageBuilder start from MediaStatusMessage's default,
                    // as does any kind except 1.
                    result = new LegacyMessageBuilder(0);
                } else if (ordinal == 5) {
                    result = DEFAULT_INSTANCE;
                }
                return result;
            } else {
                return new MediaStatusMessage();
            }
        } else {
            return (byte) 1;
        }
    }

    public static MediaStatusMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
