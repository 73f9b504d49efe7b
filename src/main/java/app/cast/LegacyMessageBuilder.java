package app.cast;

/** Builder of a MediaStatusMessage (kind 0) or of an AlternateStatusMessage (kind 1). */
public final class LegacyMessageBuilder extends MessageBuilderBase {
  public LegacyMessageBuilder(int kind) {
    super(kind != 1 ? MediaStatusMessage.getDefaultInstance() : AlternateStatusMessage.getDefaultInstance());
  }
}
