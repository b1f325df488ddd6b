/*
 * Holds an int constant of zero and a static view-model slot.
 */
package unnamed;

public final class ConstantsHolder {
    public static final int NONE = 0;
    static SaveToFolderBottomSheetViewModel instance;
}
