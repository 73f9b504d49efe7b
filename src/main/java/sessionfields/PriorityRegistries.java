package sessionfields;

/** The verifier of SessionState's priority field. */
public final class PriorityRegistries implements app.cast.ExtensionRegistry {
    public static final app.cast.ExtensionRegistry REGISTRY = new PriorityRegistries();
}
