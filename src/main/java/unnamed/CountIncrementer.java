/*
 * Increases the count for one key by one. It reads the current value with getPricingWatchCount and
 * writes that value plus one back with setCounter.
 */
package unnamed;

public final class CountIncrementer implements CountSink, CountListener {
    public final CounterStore counter;

    public CountIncrementer(CounterStore counter, int i) {
        // Both variants are set up the same way.
        switch (i) {
            case 1:
                this.counter = counter;
                return;
            default:
                this.counter = counter;
                return;
        }
    }

    public void increment(CounterKey counterKey) {
        this.counter.setCounter(counterKey, this.counter.getPricingWatchCount(counterKey) + 1);
    }
}
