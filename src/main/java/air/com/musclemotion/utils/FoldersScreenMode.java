package air.com.musclemotion.utils;

/**
 * Selects the navigation control shown on the folders screen.
 */
public enum FoldersScreenMode {
    /**
     * Navigation drawer
     */
    DrawerMode,
    /**
     * Application back button
     */
    BackButtonMode
}
