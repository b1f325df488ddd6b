package unnamed;

/** Takes one more count for a counter key; CountIncrementer adds it to the stored value. */
public interface CountSink {
    void increment(CounterKey counterKey);
}
