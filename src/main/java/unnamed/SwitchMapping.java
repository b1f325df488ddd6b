/*
 * Table that a switch over MappedKind reads at each value's ordinal: ordinals 0 to 3 give cases 1
 * to 4, and any further ordinal reads 0, which matches none of them.
 */
package unnamed;

public abstract class SwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    // Maps each enum ordinal to its branch index
    static {
        // Sizing by MappedKind.values().length gives one slot per constant, so any ordinal is a
        // valid index.
        int[] mapping = new int[MappedKind.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
