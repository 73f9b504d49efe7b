package app.cast;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Builds a message from a new instance; after build() the next change is made on a copy. */
public abstract class MessageBuilderBase<MessageType extends GeneratedMessageBase, BuilderType> {
    protected MessageType message;
    protected boolean needsCopy;

    public MessageBuilderBase(MessageType defaultInstance) {
        message = (MessageType) defaultInstance.dispatch(4, null, null);
    }

    public final MessageType build() {
        needsCopy = true;
        return message;
    }

    /** Replaces the message by a new instance holding the same field values. */
    public final void copyOnWrite() {
        MessageType copy = (MessageType) message.dispatch(4, null, null);
        for (Field field : message.getClass().getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                try {
                    field.set(copy, field.get(message));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        message = copy;
    }
}
