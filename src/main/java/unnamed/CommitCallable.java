/*
 * Carries one commit (input filters, pending page source, timestamp) to the owner's change
 * history. It runs as a Callable: it checks that the timestamp is newer than the last, appends a
 * HistoryEntry, replaces the state map with one that maps input to pending, and advances
 * lastTimestamp. Only after that does it return whatever the owner's publish gives for a COMMIT
 * ChangeEvent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CommitCallable implements Callable {
    public final FilterSet input;
    public final PageSource state;
    public final CacheHolder owner;
    public final long timestamp;
    public final PageSource pending;

    public CommitCallable(CacheHolder owner, FilterSet input, PageSource state, long timestamp, PageSource pending) {
        this.owner = owner;
        this.input = input;
        this.state = state;
        this.timestamp = timestamp;
        this.pending = pending;
    }

    public final Object call() {
        CacheHolder owner = this.owner;
        ChangeHistory history = owner.history;
        long timestamp = this.timestamp;
        Long boxedTimestamp = timestamp;
        // entries must be appended in strictly increasing time order
        Checks.checkArgument(timestamp > (Long) history.lastTimestamp);
        FilterSet input = this.input;
        PageSource pending = this.pending;
        ((ArrayList) history.entries).add(new HistoryEntry(timestamp, input, pending));
        // The state map is replaced by the result of with, not changed in place.
        history.state = ((FilterStateMap) history.state).with(input, pending);
        history.lastTimestamp = boxedTimestamp;
        return CacheHolder.publish(owner, new ChangeEvent(ChangeType.COMMIT, input, pending));
    }
}
