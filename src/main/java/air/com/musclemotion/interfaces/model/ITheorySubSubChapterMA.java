/*
 * Theory sub-sub-chapter model: loads by chapter, sub-chapter and optional sub-sub-chapter id, as
 * an update or not, and adds or removes a favorite video with a non-null isFolder.
 */
package air.com.musclemotion.interfaces.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ITheorySubSubChapterMA extends IPullToRefreshMA {

    void loadData(String chapterId, String subChapterId, @Nullable String subSubChapterId, boolean isUpdating);

    void changeFavorite(boolean add, String videoId, String subSubChapterId, String subChapterId, @NonNull String isFolder);
}
