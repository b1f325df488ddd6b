/*
 * Exposes one shared array of twelve integer constants in ascending order.
 */
package unnamed;

public abstract class ThemeAttrs {
    public static final int[] ATTRS = {16842948, 16842987, 16842993, 2130969211, 2130969212, 2130969213, 2130969214,
            2130969215, 2130969436, 2130969865, 2130969991, 2130970007};
}
