/*
 * Builder for CounterState, started from the shared CounterState default instance.
 */
package app.cast;

public final class CounterBuilder extends MessageBuilderBase<CounterState, CounterBuilder> {
    public CounterBuilder() {
        super(CounterState.defaultInstance());
    }
}
