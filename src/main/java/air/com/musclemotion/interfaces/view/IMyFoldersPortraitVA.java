/*
 * Declares a view on top of IPullRefreshVA that opens folders by title, loads the videos of a
 * folder, opens a video by id, and refreshes the folders.
 */
package air.com.musclemotion.interfaces.view;

public interface IMyFoldersPortraitVA extends IPullRefreshVA {
    void launchFoldersScreen(String newTitle);

    void loadVideos(String folderId);

    void launchNewVideoScreen(String videoId);

    void refreshFoldersFragment();
}
