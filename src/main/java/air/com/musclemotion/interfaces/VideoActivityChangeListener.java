/*
 * Contract for a video screen: view visibility, the screen title, the getEasternEgg flag, whether
 * the video is downloaded, and messages for download start and success, plus removing the
 * download.
 */
package air.com.musclemotion.interfaces;

public interface VideoActivityChangeListener {
    void onVisibilityChanged();
    String getScreenTitle();
    void updateVisibility();
    int getViewsVisibility();
    boolean getEasternEgg();
    void updateEasternEgg();

    void recheckIsDownloaded();

    boolean isDownloaded();
    void updateIsDownloaded(boolean downloaded);

    void showStartDownloadingMessage(String type);

    void showSuccessDownloadingMessage(String type);

    void removeDownload();
}
