/*
 * Keeps one process-wide map from message class to default instance. Each subclass registers its
 * default from its static initializer, and getDefaultInstanceForType looks up the runtime class of
 * the receiver, giving null for a class that registered nothing.
 */
package app.cast;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the message types. Each answers through dispatch(method): 1 initialized flag, 2 nothing,
 * 3 schema info, 4 new instance, 5 new builder, 6 default instance.
 */
public abstract class GeneratedMessageBase<MessageType extends GeneratedMessageBase<MessageType, BuilderType>, BuilderType>
        implements MessageLite {
    private static final Map<Class<?>, MessageLite> defaultInstances = new ConcurrentHashMap<>();

    public static <T extends MessageLite> void registerDefaultInstance(Class<T> type, T instance) {
        defaultInstances.put(type, instance);
    }

    public abstract Object dispatch(int method, Object arg, Object arg2);

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return defaultInstances.get(getClass());
    }

    public static Object invokeMethod(Method method, Object target, Object... args) {
        try {
            return method.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
