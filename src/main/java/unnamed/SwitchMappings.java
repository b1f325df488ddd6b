/*
 * Builds a table sized by EnumTables.valuesFor(3) that maps index 0 to 1 and leaves every other
 * entry 0.
 */
package unnamed;

public abstract class SwitchMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        final int[] array = new int[EnumTables.valuesFor(3).length];
        try {
            array[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = array;
    }
}
