/*
 * Theory video model: loads a theory by chapter, sub-chapter and optional sub-sub-chapter, tracks
 * launches of theory, muscle and skeletal content, and removes, gets or checks downloads by video,
 * chapter and sub-chapter id.
 */
package air.com.musclemotion.interfaces.model;

import androidx.annotation.Nullable;

public interface ITheoryVideoMA extends IBaseMA {

    void loadTheory(String chapterId, String subChapterId, @Nullable String subSubChapterId);

    void trackTheoryLaunch(String chapterId, String subChapterId);

    void trackMuscleLaunch(String muscularId);

    void trackSkeletalLaunch(String skeletalId);

    void removeFromDownloads(String videoId, String chapterId, String subChapterId);

    void getIsDownload(String videoId, String chapterId, String subChapterId);

    void checkIsDownload(String id, String chapterId, String subChapterId);
}
