/*
 * Holds a zero default mode and one static shared SubJointViewModel slot.
 */
package unnamed;

public final class ConstantsHolder5 {
    public static final int DEFAULT_MODE = 0;
    static SubJointViewModel sharedInstance;
}
