/*
 * Static holder for one shared DownloadSync and a default mode of zero.
 */
package unnamed;

public final class ConfigHolder3 {
    static DownloadSync holder;
    public static final int DEFAULT_MODE = 0;
}
