/*
 * Holds one static MyProfileViewModel reference shared across the process, plus a zero constant.
 */
package unnamed;

public final class SharedState2 {
    static MyProfileViewModel instance;
    public static final int DEFAULT_VALUE = 0;
}
