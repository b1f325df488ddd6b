package unnamed;

import android.util.SparseArray;

/**
 * Ordinals are 0 and 1, but the static table uses 0 and 5.
 */
public enum EventOverrideState {
    NOT_SET,
    EVENT_OVERRIDE;

    static {
        // Lookup by numeric value; the table is built but not kept.
        SparseArray<EventOverrideState> sparseArray = new SparseArray<>();
        sparseArray.put(0, NOT_SET);
        sparseArray.put(5, EVENT_OVERRIDE);
    }
}
