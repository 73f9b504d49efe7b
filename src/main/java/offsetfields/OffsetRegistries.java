package offsetfields;

/** The verifier of SessionState's offset field. */
public final class OffsetRegistries implements app.cast.ExtensionRegistry {
    public static final app.cast.ExtensionRegistry REGISTRY = new OffsetRegistries();
}
