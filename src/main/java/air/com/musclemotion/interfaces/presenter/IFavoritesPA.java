/*
 * Drawer contract for the favorites screen. VA handles item clicks, unfavoriting, loading, cache
 * refresh and restore, and playlist caching; its current section and chapter may be null. MA
 * receives chapters, loaded videos and removals, and exposes its cached favorites.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.FavoriteChapter;
import air.com.musclemotion.entities.Section;
import air.com.musclemotion.entities.VideoItem;

import androidx.annotation.Nullable;

import java.util.List;

public interface IFavoritesPA extends IDrawerBasePA {
    interface VA extends IDrawerBasePA.VA {


        @Nullable
        Section getCurrentFavoriteSection();

        void processItemClick(VideoItem item);

        void unfavoriteItem(VideoItem item);

        void refreshCacheFromServer();

        void restoreCachedItems();

        void cacheVideosForPlaylist(List<VideoItem> items);

        void loadFavorites();

        void setCurrentChapter(@Nullable FavoriteChapter chapter);
    }

    interface MA extends IDrawerBasePA.MA {

        void favoriteChaptersLoaded(List<FavoriteChapter> chapters);

        void onFavoritesLoaded(List<VideoItem> video);

        void removeFavorites(List<VideoItem> favorites);

        /**
         * Has the same signature as VA.loadFavorites, so a class implementing both contracts
         * satisfies them with a single method.
         */
        void loadFavorites();

        List<VideoItem> getCachedFavorites();
    }
}
