/*
 * The base constructor obtains a fresh message by calling dispatch(4) on ScreenState's default.
 */
package app.cast;

public final class ScreenStateBuilder extends MessageBuilderBase<ScreenState, ScreenStateBuilder> {
    public ScreenStateBuilder() {
        super(ScreenState.defaultInstance());
    }
}
