/*
 * A single-method callback that receives the DownloadsOfflineFragment when it is invoked.
 */
package unnamed;

public interface ResultCallback5 {
    void onResult(DownloadsOfflineFragment fragment);
}
