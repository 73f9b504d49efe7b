package statusenums;

/** The verifier of MediaStatusMessage's enum field. */
public final class StatusEnumVerifier implements app.cast.ExtensionRegistry {
    public static final app.cast.ExtensionRegistry INSTANCE = new StatusEnumVerifier();
}
