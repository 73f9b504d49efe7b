package screenfields;

/** The verifier of ScreenState's fields. */
public final class ScreenRegistries implements app.cast.ExtensionRegistry {
    public static final app.cast.ExtensionRegistry REGISTRY = new ScreenRegistries();
}
