package limitfields;

/** The verifier of SessionState's limit field. */
public final class LimitRegistries implements app.cast.ExtensionRegistry {
    public static final app.cast.ExtensionRegistry REGISTRY = new LimitRegistries();
}
