/*
 * Holds a zero int constant and a static view-model reference, initially null.
 */
package unnamed;

public final class ConstantsHolder3 {

    public static final int DEFAULT = 0;
    static SaveToFolderViewModel holder = null;
}
