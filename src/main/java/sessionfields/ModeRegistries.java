package sessionfields;

/** The verifier of SessionState's mode field. */
public final class ModeRegistries implements app.cast.ExtensionRegistry {
    public static final app.cast.ExtensionRegistry REGISTRY = new ModeRegistries();
}
