/*
 * A message type holding one ValueMessage field, which its schema names as "value". The static
 * setValue writes that field directly on the state it is given, and getValue reads it with a
 * fallback to ValueMessage's default.
 */
package app.cast;

public final class ValueState extends GeneratedMessageBase<ValueState, ValueBuilder> implements DefaultInstanceProvider {
    private static final ValueState DEFAULT_INSTANCE;
    private ValueMessage value;

    static {
        registerDefaultInstance(ValueState.class, DEFAULT_INSTANCE = new ValueState());
    }

    @Override
    public final Object dispatch(int method, Object arg, Object arg2) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "value" });
            case 3:
                return new ValueState();
            case 4:
                return new ValueBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final ValueMessage getValue() {
        // An unset field reads as ValueMessage's shared default, so callers never get null;
        // setValue(state, null) likewise reads back as the default.
        return value == null ? ValueMessage.defaultInstance() : value;
    }

    public static void setValue(ValueState state, ValueMessage value) {
        state.value = value;
    }

    public static ValueState defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
