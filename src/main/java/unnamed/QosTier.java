package unnamed;

import android.util.SparseArray;

/**
 * Wire values 0 to 4 follow declaration order, but UNRECOGNIZED maps to -1, so its ordinal() is
 * not its wire value.
 */
public enum QosTier {
    DEFAULT,
    UNMETERED_ONLY,
    UNMETERED_OR_DAILY,
    FAST_IF_RADIO_AWAKE,
    NEVER,
    UNRECOGNIZED;

    static {
        // Wire value to constant mapping; the map is built but not kept.
        SparseArray<QosTier> valueMap = new SparseArray<>();
        valueMap.put(0, DEFAULT);
        valueMap.put(1, UNMETERED_ONLY);
        valueMap.put(2, UNMETERED_OR_DAILY);
        valueMap.put(3, FAST_IF_RADIO_AWAKE);
        valueMap.put(4, NEVER);
        valueMap.put(-1, UNRECOGNIZED);
    }
}
