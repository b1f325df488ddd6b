/*
 * Holds one static SubJointViewModel reference and a constant flag of 0.
 */
package unnamed;

public final class StaticHolder {

    static SubJointViewModel instance;
    public static final int FLAG = 0;
}
