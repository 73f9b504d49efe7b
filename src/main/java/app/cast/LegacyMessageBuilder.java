package app.cast;

public final class LegacyMessageBuilder extends MessageBuilderBase {
  public LegacyMessageBuilder(int i) {
    super(i != 1 ? MediaStatusMessage.getDefaultInstance() : AlternateStatusMessage.getDefaultInstance());
  }
}
