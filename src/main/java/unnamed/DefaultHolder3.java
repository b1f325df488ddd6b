/*
 * Holds a mutable static DefaultHolderValue slot and a zero flags constant.
 */
package unnamed;

public final class DefaultHolder3 {
    public static final int NO_FLAGS = 0;
    static DefaultHolderValue instance;
}
