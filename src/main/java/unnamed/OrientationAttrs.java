/*
 * Holds a single-entry array containing the platform's android.R.attr.orientation attribute id.
 */
package unnamed;

public abstract class OrientationAttrs {
    public static final int[] ORIENTATION_ATTRS = {android.R.attr.orientation};
}
