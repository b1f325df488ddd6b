/*
 * Model for a favorites list: processes a chapter, flagged as folder or not, and the video items
 * belonging to a favorite chapter.
 */
package air.com.musclemotion.interfaces.model;

import air.com.musclemotion.entities.FavoriteChapter;
import air.com.musclemotion.entities.VideoItem;

import java.util.List;

public interface IFavoritesListMA extends IBaseMA {
    void processItems(FavoriteChapter item, boolean isFolder);

    void processVideoItems(List<VideoItem> videoItems, FavoriteChapter favoriteChapter);
}
