/*
 * Declares the folders screen on top of IDrawerBaseVA. It shows create, edit and delete dialogs,
 * whose folder and video arguments are NonNull. Navigation switches between a hamburger and a back
 * button, between the folder and video screens, and between FoldersScreenMode values.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.model.ExerciseFolder;
import air.com.musclemotion.utils.FoldersScreenMode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface IMyFoldersVA extends IDrawerBaseVA {
    void showCreateFolderDialog();
    void showDeleteFavoriteFolderDialog(@NonNull ExerciseFolder folder);
    void showEditFavoriteDialog(@NonNull ExerciseFolder folder);
    void showDeleteVideoDialog(@NonNull VideoItem remove);
    void refreshDataAfterPullToRefresh();
    /**
     * The list is Nullable, so callers must handle null as well as an empty list.
     */
    @Nullable List<ExerciseFolder> getFolders();
    String getSelectedFolderId();
    void showHamburgerView();
    void showBackButton();
    void onFolderSelected(ExerciseFolder exerciseFolder);
    void showDefaultTitle();
    void screenModeChanged(FoldersScreenMode screenMode);
    void backToFoldersScreen();
    void closeScreen();
    void displayFolders(String filterFolderId);
    void setNewTitle(String title);
    void launchVideosScreen();
    /**
     * Caches a VideoItem list for use as a playlist.
     */
    void cacheVideosForPlaylist(List<VideoItem> videoItems);
    void loadVideos(String folderId);
}
