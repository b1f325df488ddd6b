/*
 * Static holder for one shared MyProfileViewModel and a zero flags constant.
 */
package unnamed;

public final class GlobalHolder2 {
    public static final int DEFAULT_FLAGS = 0;
    static MyProfileViewModel instance;
}
