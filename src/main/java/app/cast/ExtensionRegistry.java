package app.cast;

/** Marks the registries and verifiers that a message schema names. */
public interface ExtensionRegistry {
}
