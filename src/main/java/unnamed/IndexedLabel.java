package unnamed;

/**
 * Holds a string label together with an integer code.
 */
public final class IndexedLabel implements nr5 {

    public static final String FIELD_INDEX;
    public static final String FIELD_VALUE;
    public final String label;
    public final int code;

    static {
        // Reading this field makes pnb initialize first
        String initTrigger = pnb.a;
        // Base-36 keys: FIELD_INDEX is "0" and FIELD_VALUE is "1".
        FIELD_INDEX = Integer.toString(0, 36);
        FIELD_VALUE = Integer.toString(1, 36);
    }

    public IndexedLabel(String label, int code) {
        this.label = label;
        this.code = code;
    }
}
