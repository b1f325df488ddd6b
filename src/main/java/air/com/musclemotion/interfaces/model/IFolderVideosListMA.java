/*
 * Model for one folder's videos: loads them by folder id, takes the whole list with its folder id
 * in updateFilePosition, and adds or removes a favorite, with add choosing which and isFolder as a
 * non-null String.
 */
package air.com.musclemotion.interfaces.model;

import air.com.musclemotion.entities.VideoItem;

import androidx.annotation.NonNull;

import java.util.List;

public interface IFolderVideosListMA extends IPullToRefreshMA {
    void loadVideosByFolderId(String folderId);

    void updateFilePosition(List<VideoItem> videoItems, String folderId);

    void changeFavorite(boolean add, String videoId, String chapterId, String subChapterId, @NonNull String isFolder, VideoItem videoItem);
}
