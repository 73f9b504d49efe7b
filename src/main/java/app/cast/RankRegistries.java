package app.cast;

/** The verifier of HeaderInfo's rank field. */
public final class RankRegistries implements ExtensionRegistry {
    public static final ExtensionRegistry REGISTRY = new RankRegistries();
}
