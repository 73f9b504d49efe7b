package buttonfields;

/** The verifier of ButtonState's fields. */
public final class ButtonRegistries implements app.cast.ExtensionRegistry {
    public static final app.cast.ExtensionRegistry REGISTRY = new ButtonRegistries();
}
