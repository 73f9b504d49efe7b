/*
 * Abstract message base adding a public unknownFields slot; its no-argument constructor throws a
 * NullPointerException whenever it runs.
 */
package app.cast;

public abstract class ExtendableMessageBase<MessageType extends ExtendableMessageBase<MessageType, BuilderType>, BuilderType> extends GeneratedMessageBase<MessageType, BuilderType> implements DefaultInstanceProvider {

    public FieldValueSet unknownFields;

    public ExtendableMessageBase() {
        throw null;
    }
}
