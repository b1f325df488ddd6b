/*
 * Runs observer removal for one cache location as a Callable, then reconciles listening state. It
 * finds the CacheEntry for the key's cache key in the tracker's tree. It drops matching observers
 * from one rebind or from all rebinds, then prunes empty rebinds and an empty tree node. Unless
 * isDryRun is set, it then decides whether to restart listening for rebinds below the location or
 * to stop listening, and it removes tag mappings for dropped non-default keys. The tracker's tree,
 * tag maps and persistence are shared state that is changed in place.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Removes the observers matching a filter from the cache entry of a {@link SelectionKey}
 * and returns the events produced by that removal.
 */
public final class InvalidationCallable implements Callable {
    public final CacheHolder tracker;
    public final SelectionKey key;
    public final EventFilter filter;
    public final ErrorInfo options;
    public final boolean isDryRun;

    public InvalidationCallable(
            CacheHolder tracker,
            SelectionKey key,
            EventFilter filter,
            ErrorInfo options,
            boolean isDryRun) {
        this.tracker = tracker;
        this.key = key;
        this.filter = filter;
        this.options = options;
        this.isDryRun = isDryRun;
    }

    @Override
    public final Object call() {
        CacheKey key = this.key.cacheKey;

        CacheTree cacheValue = tracker.tree;
        ListenPublisher publisher = tracker.listenProvider;
        CacheEntry cacheEntry = (CacheEntry) cacheValue.getAt(key);
        ArrayList result = new ArrayList<>();
        // No entry exists for this location, so an empty list is returned, not null, even in a dry
        // run.
        if (cacheEntry == null) {
            return result;
        }

        HashMap rebinds = cacheEntry.rebinds;
        // A filtered key with no matching rebind has nothing to remove, so the result is an empty
        // list.
        if (!this.key.isSatisfied()) {
            Object srcRebind = cacheEntry.findRebind(this.key);
            if (srcRebind == null) {
                return result;
            }
        }

        ArrayList<SelectionKey> rebindKeysToRemove = new ArrayList<>();
        ArrayList removedEvents = new ArrayList<>();

        // Collect the events of the removed observers while deleting stored rebinds which
        // no longer have observers
        boolean wasEmpty = cacheEntry.hasCompleteView();
        if (this.key.isSatisfied()) {
            // Entire cache entry was invalidated - check all mappings
            Iterator rebindIt = rebinds.entrySet().iterator();
            while (rebindIt.hasNext()) {
                Rebind rebind = (Rebind) ((Map.Entry) rebindIt.next()).getValue();
                java.util.List checkedResults = rebind.removeObservers(filter, options);
                SelectionKey rebindKey = rebind.key;
                removedEvents.addAll(checkedResults);
                if (rebind.observers.isEmpty()) {
                    // Removes through the iterator so that rebinds can be changed while they are
                    // being iterated.
                    rebindIt.remove();
                    // Only non-default keys are queued here; a lost complete view is caught
                    // separately below.
                    if (!rebindKey.options.isDefault()) {
                        rebindKeysToRemove.add(rebindKey);
                    }
                }
            }
        } else {
            // Single mapping to invalidate
            Statepack selectionOptions = this.key.options;
            Rebind rebind = (Rebind) rebinds.get(selectionOptions);
            if (rebind != null) {
                SelectionKey rebindKey = rebind.key;
                removedEvents.addAll(rebind.removeObservers(filter, options));
                if (rebind.observers.isEmpty()) {
                    rebinds.remove(selectionOptions);
                    if (!rebindKey.options.isDefault()) {
                        rebindKeysToRemove.add(rebindKey);
                    }
                }
            }
        }

        if (wasEmpty && !cacheEntry.hasCompleteView()) {
            // Losing the complete view queues a key for the whole cache location.
            rebindKeysToRemove.add(SelectionKey.forKey(this.key.cacheKey));
        }
        if (rebinds.isEmpty()) {
            // The tree node is dropped once no rebinds remain, so no empty entries stay in the
            // tree.
            tracker.tree = tracker.tree.removeAt(key);
        }

        // True when any removed key is a default (unfiltered) one
        boolean removingDefault = false;
        for (SelectionKey rebindKey : rebindKeysToRemove) {
            // Persistence is marked changed once per queued key, even in a dry run.
            tracker.persistence.markChanged();
            removingDefault = removingDefault || rebindKey.options.isDefault();
        }

        // A dry run stops here after the cache and persistence changes. Listeners and tag maps
        // stay untouched, and null is returned instead of the events.
        if (isDryRun) {
            return null;
        }

        // Check whether this location or one of its ancestors still holds a complete view
        cacheValue = tracker.tree;
        boolean typeFound = false;
        Object currValue = cacheValue.value;
        if (currValue != null && ((CacheEntry) currValue).hasCompleteView()) {
            typeFound = true;
        }
        PathIterator segments = new PathIterator(key);
        while (segments.hasNext()) {
            cacheValue = cacheValue.child((PathSegment) segments.next());
            if (!typeFound) {
                currValue = cacheValue.value;
                typeFound = currValue != null && ((CacheEntry) currValue).hasCompleteView();
            }
            if (typeFound || cacheValue.isEmpty()) {
                break;
            }
        }

        // When a default key went away and no ancestor still holds a complete view, each remaining
        // rebind in the subtree is listened to individually through a new ProxyState.
        if (removingDefault && !typeFound) {
            CacheTree targetNode = tracker.tree.subtree(key);
            if (!targetNode.isEmpty()) {
                // Start listening again for every rebind below this location
                ArrayList observedRebinds = new ArrayList<>();
                CacheHolder.collectRebinds(
                        targetNode,
                        observedRebinds);
                for (Rebind rebind : (ArrayList<Rebind>) observedRebinds) {
                    ProxyState rebindObserver = new ProxyState(tracker, rebind);
                    publisher.startListening(CacheHolder.queryFor(rebind.key), (CacheTag) rebindObserver.tag, rebindObserver, rebindObserver);
                }
            }
        }
        // Listening stops only when nothing above covers the location, something was removed and
        // no options were given. With a default key, one stop for the whole query is enough;
        // otherwise each removed key is stopped separately.
        if (!typeFound && !rebindKeysToRemove.isEmpty()
                && options == null) {
            if (removingDefault) {
                publisher.stopListening(CacheHolder.queryFor(this.key));
            } else {
                for (SelectionKey rebindKey : rebindKeysToRemove) {
                    Preconditions2.check(tracker.tagFor(rebindKey) != null);
                    publisher.stopListening(CacheHolder.queryFor(rebindKey));
                }
            }
        }
        // Tag mappings are kept for default keys and removed in both directions for the others,
        // after stopListening has already looked them up.
        for (SelectionKey rebindKey : rebindKeysToRemove) {
            if (!rebindKey.options.isDefault()) {
                CacheTag rebindTag = tracker.tagFor(rebindKey);
                Preconditions2.check(rebindTag != null);
                tracker.tagsByKey.remove(rebindKey);
                tracker.keysByTag.remove(rebindTag);
            }
        }
        // Holds the events of every observer removed in this call, across all touched rebinds.
        return removedEvents;
    }
}
