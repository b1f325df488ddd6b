/*
 * Package-wide static slot for one HomeDetailsViewModel, plus a zero flags constant.
 */
package unnamed;

public final class ModuleHolder {
    public static final int STABLE_FLAGS = 0;
    static HomeDetailsViewModel instance;
}
