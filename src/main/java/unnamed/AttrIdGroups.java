/*
 * Three static int arrays group fixed numeric ids for banner, button and text use, and several ids
 * are shared between groups. The abstract class holds nothing else and cannot be instantiated
 * directly.
 */
package unnamed;

public abstract class AttrIdGroups {
    public static final int[] bannerAttrs = new int[] {
            2130969097,
            2130969098,
            2130969099,
            2130969100,
            2130969101,
            2130969102,
            2130969105,
            2130969834,
            2130969919
    };
    public static final int[] buttonAttrs = new int[] {
            2130969039,
            2130969097,
            2130969098,
            2130969099,
            2130969101,
            2130969102,
            2130969103,
            2130969104,
            2130970033
    };
    public static final int[] textAttrs = new int[] {
            2130969097,
            2130969098,
            2130969099,
            2130969101,
            2130969102,
            2130969103,
            2130969104
    };
}
