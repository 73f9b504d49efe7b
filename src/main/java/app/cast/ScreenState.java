/*
 * Message type with flags, height and width ints, a shared default instance, and a dispatch method
 * mapping request codes to a builder, a new object, the default or a layout description.
 */
package app.cast;

import screenfields.ScreenRegistries;

public final class ScreenState extends GeneratedMessageBase<ScreenState, ScreenStateBuilder> implements DefaultInstanceProvider {
    private static final ScreenState DEFAULT_INSTANCE;
    private int flags;
    private int height;
    private int width;
    
    static {
        registerDefaultInstance(ScreenState.class, DEFAULT_INSTANCE = new ScreenState());
    }
    
    @Override
    public final Object dispatch(int method, Object arg, Object arg2) {
        // Codes are shifted by one: 1 returns (byte) 1, 6 returns the default, and 2 or anything
        // outside 1 to 6 returns null.
        switch (method - 1) {
            default: {
                return null;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new ScreenStateBuilder();
            }
            case 3: {
                return new ScreenState();
            }
            case 2: {
                // One ScreenRegistries registry is read once and placed in both registry slots of
                // the layout array.
                final ExtensionRegistry registry = ScreenRegistries.REGISTRY;
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", registry, "", registry });
            }
            case 1: {
                return null;
            }
            case 0: {
                return (byte) 1;
            }
        }
    }
    
    public static ScreenState defaultInstance() {
        return ScreenState.DEFAULT_INSTANCE;
    }
}
