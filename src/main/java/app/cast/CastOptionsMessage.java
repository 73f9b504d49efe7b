/*
 * Message type with four private int fields and one shared default instance, created and
 * registered when the class initializes. dispatch answers a numeric request: 1 returns byte 1, 3 a
 * RawMessageInfo built on the default with an enum verifier, 4 a new empty message, 5 a new
 * ConfigMessageBuilder, 6 the default; any other code returns null.
 */
package app.cast;

public final class CastOptionsMessage extends GeneratedMessageBase<CastOptionsMessage, ConfigMessageBuilder> implements DefaultInstanceProvider {
    private static final CastOptionsMessage DEFAULT_INSTANCE;
    private int bits;
    private int bitrate;
    private int codec;
    private int sampleRate;

    static {
        registerDefaultInstance(CastOptionsMessage.class, DEFAULT_INSTANCE = new CastOptionsMessage());
    }

    @Override
    public final Object dispatch(int method, Object arg, Object arg2) {
        // Codes are shifted down by one, so method 5 becomes ordinal 4 and yields a builder.
        int ordinal = method - 1;
        if (ordinal != 0) {
            if (ordinal == 2) {
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", optionenums.OptionEnumVerifier.INSTANCE, ""});
            } else if (ordinal != 3) {
                Object result = null;
                if (ordinal == 4) {
                    result = new ConfigMessageBuilder();
                } else if (ordinal == 5) {
                    result = DEFAULT_INSTANCE;
                }
                return result;
            } else {
                return new CastOptionsMessage();
            }
        } else {
            return (byte) 1;
        }
    }

    public static CastOptionsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
