/*
 * Defines a message type with no fields whose static initializer creates and registers its one
 * default instance; dispatch answers the base's numbered requests, and a builder request returns a
 * new ValueMessageBuilder.
 */
package app.cast;

public final class ValueMessage extends GeneratedMessageBase<ValueMessage, ValueMessageBuilder> implements DefaultInstanceProvider {
    private static final ValueMessage DEFAULT_INSTANCE;

    static {
        registerDefaultInstance(ValueMessage.class, DEFAULT_INSTANCE = new ValueMessage());
    }

    @Override
    public final Object dispatch(int method, Object arg, Object arg2) {
        // Request 2 and any number outside 1 to 6 fall through to null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ValueMessage();
            case 4:
                return new ValueMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ValueMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
