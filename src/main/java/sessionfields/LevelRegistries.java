package sessionfields;

/** The verifier of SessionState's level field. */
public final class LevelRegistries implements app.cast.ExtensionRegistry {
    public static final app.cast.ExtensionRegistry REGISTRY = new LevelRegistries();
}
