/*
 * Fills the table once at class load: MappedEnum ordinal 0 maps to branch 1, ordinal 1 to branch
 * 2, and any later ordinal to 0.
 */
package unnamed;

public abstract class EnumSwitchMappings2 {
    // maps enum ordinals to switch branch numbers
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[MappedEnum.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
