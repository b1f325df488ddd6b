/*
 * VA loads a feed by an int id, handles feed clicks and finds an item's position in a list. MA
 * receives the loaded feed items.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.VideoItem;

import androidx.annotation.Nullable;

import java.util.List;

public interface INewPopularPA extends IPullToRefreshPA {

    interface VA extends IPullToRefreshPA.VA {
        void loadFeed(int feedVideoId);

        void onFeedClick(VideoItem video);

        /**
         * folderId may be null, while the list and specific video id carry no nullability
         * annotation.
         */
        int searchItemPosition(List<VideoItem> items, String specificVideoId, @Nullable String folderId);
    }

    interface MA extends IPullToRefreshPA.MA {
        void onFeedLoaded(List<VideoItem> feedItems);
    }
}
