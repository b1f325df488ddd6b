/*
 * Holds a list of items, a limit of five, and two timing counters.
 */
package unnamed;

import java.util.ArrayList;

public final class CounterState {
    public final ArrayList items = new ArrayList();
    public int limit = 5;
    public long startTime = 0;
    public long elapsedNanos = 0;
}
