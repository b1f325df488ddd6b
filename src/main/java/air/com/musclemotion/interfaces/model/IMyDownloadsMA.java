/*
 * Offline-aware model listing downloads and deleting one by video, chapter and sub-chapter.
 */
package air.com.musclemotion.interfaces.model;

public interface IMyDownloadsMA extends IOfflineMA {

    void loadDownloads();

    void deleteDownload(String videoId, String chapterId, String subChapterId);

}
