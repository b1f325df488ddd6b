package unnamed;

/** Told of each count for a counter key, as CountIncrementer is. */
public interface CountListener {
    void increment(CounterKey counterKey);
}
