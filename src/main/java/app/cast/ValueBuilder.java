package app.cast;

public final class ValueBuilder extends MessageBuilderBase<ValueState, ValueBuilder> {
    public ValueBuilder() {
        super(ValueState.defaultInstance());
    }

    public ValueBuilder(final tags.ConstructorTag tag) {
        super(ValueState.defaultInstance());
    }
    
    public final ValueMessage getValue() {
        return super.message.getValue();
    }
    
    public final ValueBuilder setValue(final ValueMessageBuilder builder) {
        if (super.needsCopy) {
            super.copyOnWrite();
            super.needsCopy = false;
        }
        ValueState.setValue(super.message, builder.build());
        return this;
    }
    
    public final ValueBuilder setValue(final ValueMessage value) {
        if (super.needsCopy) {
            super.copyOnWrite();
            super.needsCopy = false;
        }
        ValueState.setValue(super.message, value);
        return this;
    }
}
