/*
 * Holds a static CreateFolderViewModel reference and a constant zero default.
 */
package unnamed;

public final class AdapterHolder {
    public static final int defaultValue = 0;
    static CreateFolderViewModel instance;
}
