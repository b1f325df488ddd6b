package unnamed;

/**
 * Package-wide holder for one DownloadsFoldersStateV2; instance stays null until it is assigned.
 */
public final class SharedHolder2 {
    public static final int DEFAULT_FLAGS = 0;
    static DownloadsFoldersStateV2 instance;
}
