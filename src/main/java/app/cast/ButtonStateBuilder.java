/*
 * Builder for ButtonState, started from the shared ButtonState default instance.
 */
package app.cast;

public final class ButtonStateBuilder extends MessageBuilderBase<ButtonState, ButtonStateBuilder> {
    public ButtonStateBuilder() {
        super(ButtonState.defaultInstance());
    }
}
