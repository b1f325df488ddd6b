package unnamed;

/**
 * One of the counter views MainViewModel's positive-event bundle (FragmentBinding) is built from:
 * the shared counter store, in the variant the trailing int picks.
 */
public final class CounterAdapterOne {
    public final CounterStore counter;

    public final int kind;

    public CounterAdapterOne(CounterStore counter, int kind) {
        this.counter = counter;
        this.kind = kind;
    }
}
