package unnamed;

/**
 * Package-wide holder for one DownloadsFoldersViewModel; instance stays null until it is assigned.
 */
public final class SharedHolder2 {
    public static final int DEFAULT_FLAGS = 0;
    static DownloadsFoldersViewModel instance;
}
