/*
 * VA refreshes folders, configures the screen from a mode string, switches between videos and
 * folders modes, and handles refreshed folder videos. MA is empty.
 */
package air.com.musclemotion.interfaces.presenter;

public interface IMyFoldersPortraitPA extends IPullToRefreshPA {

    interface VA extends IPullToRefreshPA.VA {
        void refreshFolders();

        void configScreen(String screenMode);

        void videosRefreshed(String folderId);

        void selectVideosMode();

        void selectFoldersMode();
    }

    interface MA extends IPullToRefreshPA.MA {

    }
}
