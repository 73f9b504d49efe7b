package depthfields;

/** The verifier of HeaderInfo's depth field. */
public final class DepthRegistries implements app.cast.ExtensionRegistry {
    public static final app.cast.ExtensionRegistry REGISTRY = new DepthRegistries();
}
