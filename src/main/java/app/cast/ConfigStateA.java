/*
 * Defines a message type with no fields whose static initializer creates and registers its one
 * default instance; dispatch answers the base's numbered requests, and a builder request gets a
 * ConfigBuilderV2 made with argument 0.
 */
package app.cast;

public final class ConfigStateA extends GeneratedMessageBase<ConfigStateA, ConfigBuilderV2> implements DefaultInstanceProvider {
    private static final ConfigStateA DEFAULT_INSTANCE;

    static {
        registerDefaultInstance(ConfigStateA.class, DEFAULT_INSTANCE = new ConfigStateA());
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
                return new ConfigStateA();
            case 4:
                return new ConfigBuilderV2(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ConfigStateA defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
