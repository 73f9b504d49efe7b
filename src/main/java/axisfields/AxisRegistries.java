package axisfields;

/** The verifier of HeaderInfo's axis fields. */
public final class AxisRegistries implements app.cast.ExtensionRegistry {
    public static final app.cast.ExtensionRegistry REGISTRY = new AxisRegistries();
}
