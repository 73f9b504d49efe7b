/*
 * Builder for CastOptionsMessage, started from that class's shared default instance.
 */
package app.cast;

public final class ConfigMessageBuilder extends MessageBuilderBase<CastOptionsMessage, ConfigMessageBuilder> {
    public ConfigMessageBuilder() {
        super(CastOptionsMessage.getDefaultInstance());
    }
}
