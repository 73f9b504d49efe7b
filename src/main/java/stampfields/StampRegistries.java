package stampfields;

/** The verifier of HeaderInfo's stamp field. */
public final class StampRegistries implements app.cast.ExtensionRegistry {
    public static final app.cast.ExtensionRegistry REGISTRY = new StampRegistries();
}
