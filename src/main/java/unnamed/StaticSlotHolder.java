/*
 * Holds one package-visible static SlotState and a public default constant of zero.
 */
package unnamed;

public final class StaticSlotHolder {
    static SlotState current;
    public static final int DEFAULT_VALUE = 0;
}
