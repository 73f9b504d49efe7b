package optionenums;

/** The verifier of CastOptionsMessage's enum field. */
public final class OptionEnumVerifier implements app.cast.ExtensionRegistry {
    public static final app.cast.ExtensionRegistry INSTANCE = new OptionEnumVerifier();
}
