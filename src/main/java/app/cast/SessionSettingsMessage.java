/*
 * Message type with two private int fields and a default instance registered at class
 * initialization. dispatch maps request 1 to byte 1, 3 to a RawMessageInfo with a session enum
 * verifier, 4 to a new empty message, 5 to a SessionStateBuilder built with argument 1, and 6 to
 * the default; other codes return null.
 */
package app.cast;

public final class SessionSettingsMessage extends GeneratedMessageBase<SessionSettingsMessage, SessionStateBuilder> implements DefaultInstanceProvider {
    private static final SessionSettingsMessage DEFAULT_INSTANCE;
    private int sessionFlags;
    private int sessionState;

    static {
        registerDefaultInstance(SessionSettingsMessage.class, DEFAULT_INSTANCE = new SessionSettingsMessage());
    }

    @Override
    public final Object dispatch(int method, Object arg, Object arg2) {
        // Method numbers start at 1, so subtracting one makes 1 the zero case.
        int ordinal = method - 1;
        if (ordinal != 0) {
            if (ordinal == 2) {
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", sessionenums.SessionEnumVerifier.INSTANCE});
            } else if (ordinal != 3) {
                Object result = null;
                if (ordinal == 4) {
                    result = new SessionStateBuilder(1);
                } else if (ordinal == 5) {
                    result = DEFAULT_INSTANCE;
                }
                return result;
            } else {
                return new SessionSettingsMessage();
            }
        } else {
            return (byte) 1;
        }
    }

    public static SessionSettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
