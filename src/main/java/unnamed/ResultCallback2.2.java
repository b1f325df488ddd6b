package unnamed;

/**
 * Single-method callback that receives a DownloadsOfflineFragment.
 */
public interface ResultCallback2 {
    void onResult(DownloadsOfflineFragment fragment);
}
