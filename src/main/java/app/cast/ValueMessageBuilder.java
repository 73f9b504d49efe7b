/*
 * The base constructor obtains a fresh ValueMessage by calling dispatch(4) on its default.
 */
package app.cast;

public final class ValueMessageBuilder extends MessageBuilderBase<ValueMessage, ValueMessageBuilder> {
    public ValueMessageBuilder() {
        super(ValueMessage.defaultInstance());
    }
}
