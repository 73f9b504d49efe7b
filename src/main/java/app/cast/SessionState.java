/*
 * Message type with twelve int fields and one boolean, a shared default instance, and a dispatch
 * method that answers request codes with a builder, a new object, the default or a layout
 * description.
 */
package app.cast;

public final class SessionState extends GeneratedMessageBase<SessionState, SessionStateBuilder> implements DefaultInstanceProvider {
    private static final SessionState DEFAULT_INSTANCE;
    private int count;
    private boolean enabled;
    private int flags;
    private int index;
    private int level;
    private int limit;
    private int mode;
    private int offset;
    private int priority;
    private int retries;
    private int size;
    private int timeout;
    private int total;
    
    static {
        registerDefaultInstance(SessionState.class, DEFAULT_INSTANCE = new SessionState());
    }
    
    @Override
    public final Object dispatch(int method, Object arg, Object arg2) {
        // dispatch(5, …) lands on case 4 and creates a SessionStateBuilder with argument 0;
        // dispatch(2, …) and unknown codes return null.
        switch (method - 1) {
            default: {
                return null;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new SessionStateBuilder(0);
            }
            case 3: {
                return new SessionState();
            }
            case 2: {
                // The layout array places the mode, level, priority, limit and offset registries
                // and HttpUtils.sessionStateVerifier in fixed slots among the other entries.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", sessionfields.ModeRegistries.REGISTRY, "", sessionfields.LevelRegistries.REGISTRY, "", sessionfields.PriorityRegistries.REGISTRY, "", limitfields.LimitRegistries.REGISTRY, "", app.http.core.HttpUtils.sessionStateVerifier, "", offsetfields.OffsetRegistries.REGISTRY, "", "", "", "" });
            }
            case 1: {
                return null;
            }
            case 0: {
                return (byte) 1;
            }
        }
    }
    
    public static SessionState defaultInstance() {
        return SessionState.DEFAULT_INSTANCE;
    }
}
