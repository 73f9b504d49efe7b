/*
 * Defines a message type with no fields. Its static initializer creates and registers the one
 * default instance, and dispatch answers the base's numbered requests with the initialized flag,
 * an empty schema, new instances, builders made with argument 1, or that default.
 */
package app.cast;

public final class AlternateStatusMessage extends GeneratedMessageBase<AlternateStatusMessage, LegacyMessageBuilder> implements DefaultInstanceProvider {
    private static final AlternateStatusMessage DEFAULT_INSTANCE;

    static {
        registerDefaultInstance(AlternateStatusMessage.class, DEFAULT_INSTANCE = new AlternateStatusMessage());
    }

    @Override
    public final Object dispatch(int method, Object arg, Object arg2) {
        // Cases are method - 1, so request 4 hits case 3; request 2 and numbers outside 1 to 6
        // return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new AlternateStatusMessage();
            case 4:
                return new LegacyMessageBuilder(1);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static AlternateStatusMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
