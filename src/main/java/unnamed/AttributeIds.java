/*
 * Holds one shared table of nine fixed int identifiers.
 */
package unnamed;

public abstract class AttributeIds {
    public static final int[] attrIds = {2130968696, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704};
}
