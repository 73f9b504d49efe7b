package app.cast;

public final class CastOptionsMessage extends GeneratedMessageBase<CastOptionsMessage, ConfigMessageBuilder> implements DefaultInstanceProvider {
    private static final CastOptionsMessage DEFAULT_INSTANCE;
    private int bits;
    private int bitrate;
    private int codec;
    private int sampleRate;

    static {
        CastOptionsMessage instance = new CastOptionsMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase.registerDefaultInstance(CastOptionsMessage.class, instance);
    }

    @Override
    public final Object dispatch(int i, Object argumentsBuffer, Object objectsBuffer) {
        int ordinal = i - 1;
        if (ordinal != 0) {
            if (ordinal == 2) {
                RawMessageInfo rawMessageInfo = new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", optionenums.OptionEnumVerifier.INSTANCE, ""});

                return rawMessageInfo;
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
