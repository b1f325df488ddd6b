/*
 * Contract for a folder's video list. VA loads videos by folder id, handles like clicks and
 * updates a position from a list plus a specific video id. MA receives the loaded items, adapter
 * refresh requests and fetch error messages.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.VideoItem;

import java.util.List;

public interface IFolderVideosListPA extends IPullToRefreshPA {

    interface VA extends IPullToRefreshPA.VA {

        void onLikeClicked(VideoItem video);

        void loadVideosByFolderId(String folderId);

        void updateFilePosition(List<VideoItem> list, String specificVideoId);
    }

    interface MA extends IPullToRefreshPA.MA {

        void videosLoaded(List<VideoItem> specificItems);

        void refreshAdapterItems();

        void fetchError(String message);
    }
}
