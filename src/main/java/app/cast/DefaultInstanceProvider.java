/*
 * Declares one method that returns a type's default MessageLite instance.
 */
package app.cast;

public interface DefaultInstanceProvider {
    MessageLite getDefaultInstanceForType();
}
