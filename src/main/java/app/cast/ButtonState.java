/*
 * Message type with three private int fields and one shared default instance, whose dispatch
 * method maps numeric request codes to objects.
 */
package app.cast;

public final class ButtonState extends GeneratedMessageBase<ButtonState, ButtonStateBuilder> implements DefaultInstanceProvider {
    private static final ButtonState DEFAULT_INSTANCE;
    private int color;
    private int flags;
    private int label;
    
    static {
        // The default is created and registered once, when the class initializes; defaultInstance
        // and every ButtonStateBuilder start from it.
        registerDefaultInstance(ButtonState.class, DEFAULT_INSTANCE = new ButtonState());
    }
    
    @Override
    public final Object dispatch(int method, Object arg, Object arg2) {
        // Codes are shifted down by one: dispatch(6, …) reaches case 5 and returns the default,
        // code 1 returns (byte) 1, and code 2 or any code outside 1 to 6 returns null.
        switch (method - 1) {
            default: {
                return null;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new ButtonStateBuilder();
            }
            case 3: {
                return new ButtonState();
            }
            case 2: {
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", buttonfields.ButtonRegistries.REGISTRY, "" });
            }
            case 1: {
                return null;
            }
            case 0: {
                return (byte) 1;
            }
        }
    }
    
    public static ButtonState defaultInstance() {
        return ButtonState.DEFAULT_INSTANCE;
    }
}
