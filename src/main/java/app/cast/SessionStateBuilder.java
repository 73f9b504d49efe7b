package app.cast;

/** Builder of a SessionState (kind 0) or of a SessionSettingsMessage (kind 1). */
public final class SessionStateBuilder extends MessageBuilderBase {
    public SessionStateBuilder(int kind) {
        super(kind != 1 ? SessionState.defaultInstance() : SessionSettingsMessage.getDefaultInstance());
    }
}
