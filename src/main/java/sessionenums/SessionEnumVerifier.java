package sessionenums;

/** The verifier of the session messages' enum field. */
public final class SessionEnumVerifier implements app.cast.ExtensionRegistry {
    public static final app.cast.ExtensionRegistry INSTANCE = new SessionEnumVerifier();
}
