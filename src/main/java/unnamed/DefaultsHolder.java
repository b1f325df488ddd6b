/*
 * Holds a default mode constant of zero and a package-visible static slot for one
 * WelcomeViewModel.
 */
package unnamed;

public final class DefaultsHolder {
    public static final int DEFAULT_MODE = 0;
    static WelcomeViewModel cachedInstance;
}
