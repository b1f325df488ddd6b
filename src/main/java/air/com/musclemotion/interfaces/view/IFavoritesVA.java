/*
 * Declares the favorites screen on top of IDrawerBaseVA. It selects, unfavorites and removes
 * VideoItem entries, tracks the current FavoriteChapter, and caches playlist videos either by
 * category or for all videos. Created filter buttons are passed back through filterButtonsCreated.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.FavoriteChapter;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.view.custom.FilterSectionsTypeButton;

import androidx.annotation.Nullable;

import java.util.List;

public interface IFavoritesVA extends IDrawerBaseVA {
    void favoriteItemSelected(VideoItem videoItems);
    void unfavoriteItem(VideoItem videoItem);

    void removeFavoriteItem(VideoItem videoItem);

    /**
     * The chapter parameter is Nullable, so the signature allows passing null as the current
     * chapter.
     */
    void setCurrentChapter(@Nullable FavoriteChapter chapter);
    void favoriteChaptersLoaded(List<FavoriteChapter> favoritesChapters);

    /**
     * One of two caching calls: this one caches videos by category, and the next one caches them
     * for all videos.
     */
    void cacheVideosForPlaylistByCategory(List<VideoItem> videoItems);

    void cacheVideosForPlaylistForAll(List<VideoItem> videos);

    void unselectFilterButtons();

    void updateSubFiltersVisibility(boolean subFiltersEnabled);

    void showItems(List<VideoItem> items);
    void filterButtonsCreated(List<FilterSectionsTypeButton> list);
}
