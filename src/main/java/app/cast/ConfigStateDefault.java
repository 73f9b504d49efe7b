/*
 * Defines a message type with no fields whose static initializer creates and registers its one
 * default instance; dispatch answers the base's numbered requests, and a builder request uses
 * ConfigBuilderV2's no-argument constructor.
 */
package app.cast;

public final class ConfigStateDefault extends GeneratedMessageBase<ConfigStateDefault, ConfigBuilderV2> implements DefaultInstanceProvider {
    private static final ConfigStateDefault DEFAULT_INSTANCE;

    static {
        registerDefaultInstance(ConfigStateDefault.class, DEFAULT_INSTANCE = new ConfigStateDefault());
    }

    @Override
    public final Object dispatch(int method, Object arg, Object arg2) {
        // Cases are offset by one: dispatch(6) hits case 5 and returns the shared default, while
        // dispatch(2) returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ConfigStateDefault();
            case 4:
                return new ConfigBuilderV2();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ConfigStateDefault defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
