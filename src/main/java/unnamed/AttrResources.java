/*
 * Two fixed public arrays of integer attribute identifiers, shared as constants.
 */
package unnamed;

public abstract class AttrResources {
    public static final int[] extraAttrs = {16842931, 2130969438, 2130969439, 2130969440, 2130969489, 2130969502, 2130969503};
    public static final int[] themeAttrs = {2130969421, 2130970030};
}
