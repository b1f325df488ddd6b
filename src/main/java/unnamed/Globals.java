/*
 * Holds the constant NONE as 0 and a package-visible shared SubMuscleViewModel.
 */
package unnamed;

public final class Globals {
    public static final int NONE = 0;
    static SubMuscleViewModel sharedInstance;
}
