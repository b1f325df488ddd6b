/*
 * Collects lists of values under EventKey keys in a HashMap, appending to the existing list when a
 * key repeats, and is serialized as a SerializedEventBatch. Once CrashReporter lists this instance
 * as reported, addListener does nothing and writeReplace returns null; any Throwable inside either
 * method goes to CrashReporter.report.
 */
package unnamed;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class EventBatch implements Serializable {
    public final HashMap entries;
    private static final long serialVersionUID = 20160629001L;

    public EventBatch() {
        this.entries = new HashMap();
    }

    /**
     * Copies the mappings, so later changes to the given map don't reach this batch; the value
     * lists themselves are shared.
     */
    public EventBatch(HashMap map) {
        this.entries = new HashMap();
        this.entries.putAll(map);
    }

    private final Object writeReplace() throws ObjectStreamException {
        if (!CrashReporter.reported.contains(this)) {
            try {
                return new SerializedEventBatch(this.entries);
            }
            catch (Throwable e) {
                CrashReporter.report(this, e);
                return null;
            }
        }

        return null;
    }

    public final void addListener(EventKey key, List values) {
        HashMap entries = this.entries;

        if (!CrashReporter.reported.contains(this)) {
            try {
                if (!entries.containsKey(key)) {
                    // The first list for a key is copied, so appending later values never changes
                    // the caller's list.
                    entries.put(key, new ArrayList(values));
                    return;
                }

                List existing = (List) entries.get(key);
                if (existing != null) {
                    existing.addAll(values);
                }
            }
            catch (Throwable e) {
                CrashReporter.report(this, e);
                return;
            }
        }
    }
}
