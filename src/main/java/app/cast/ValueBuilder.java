/*
 * Builder for ValueState that sets its ValueMessage either from a message or from a builder.
 */
package app.cast;

public final class ValueBuilder extends MessageBuilderBase<ValueState, ValueBuilder> {
    public ValueBuilder() {
        super(ValueState.defaultInstance());
    }

    public ValueBuilder(final tags.ConstructorTag tag) {
        super(ValueState.defaultInstance());
    }
    
    public final ValueMessage getValue() {
        return message.getValue();
    }
    
    public final ValueBuilder setValue(final ValueMessageBuilder builder) {
        // The first setter call while needsCopy is true runs copyOnWrite and clears the flag, so
        // later calls skip copyOnWrite.
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        ValueState.setValue(message, builder.build());
        return this;
    }
    
    public final ValueBuilder setValue(final ValueMessage value) {
        if (needsCopy) {
            copyOnWrite();
            needsCopy = false;
        }
        ValueState.setValue(message, value);
        return this;
    }
}
