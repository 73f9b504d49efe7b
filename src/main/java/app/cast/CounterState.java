/*
 * Defines a message type with no fields whose static initializer creates and registers its one
 * default instance; dispatch answers the base's numbered requests, and a builder request returns a
 * new CounterBuilder.
 */
package app.cast;

public final class CounterState extends GeneratedMessageBase<CounterState, CounterBuilder> implements DefaultInstanceProvider {
    private static final CounterState DEFAULT_INSTANCE;

    static {
        registerDefaultInstance(CounterState.class, DEFAULT_INSTANCE = new CounterState());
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
                return new CounterState();
            case 4:
                return new CounterBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static CounterState defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
