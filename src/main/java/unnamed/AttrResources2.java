/*
 * Holds a single-entry int array of attribute identifiers as a shared constant.
 */
package unnamed;

public abstract class AttrResources2 {
    public static final int[] FontFamily = {2130970061};
}
