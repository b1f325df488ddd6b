/*
 * Lists six download modes, and getMode gives each a fixed integer code from 1 to 6.
 */
package air.com.musclemotion.utils;

public enum DownloadsMode {

    OFFLINE_PAID(1),
    OFFLINE_FREE(2),
    ONLINE_PAID(3),
    ONLINE_FREE(4),
    OFFLINE_MODE(5),
    DISABLE_DOWNLOAD(6);

    private int mode;

    DownloadsMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

}
