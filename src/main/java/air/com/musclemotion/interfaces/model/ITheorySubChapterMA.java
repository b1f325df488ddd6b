/*
 * Loads one theory sub-chapter by chapter and sub-chapter id, optionally as an update.
 */
package air.com.musclemotion.interfaces.model;

public interface ITheorySubChapterMA extends IPullToRefreshMA {
    void loadSubChapter(String chapterId, String subChapterId, boolean isUpdating);
}
