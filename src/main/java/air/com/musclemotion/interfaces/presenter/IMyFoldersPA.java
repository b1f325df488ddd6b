/*
 * Drawer contract for folder management driven by a FoldersScreenMode. VA handles folder
 * selection, back presses, folder creation, renaming and deletion, deleting a video from a folder,
 * playlist caching, and the selected folder's id and name. MA receives the loaded folders and
 * keeps its cached list in step with creations, deletions, edits and removed favorite videos.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.model.ExerciseFolder;
import air.com.musclemotion.utils.FoldersScreenMode;

import androidx.annotation.NonNull;

import java.util.List;

public interface IMyFoldersPA extends IDrawerBasePA {

    interface VA extends IDrawerBasePA.VA {
        void onFolderSelected(ExerciseFolder item);

        void screenModeChanged(FoldersScreenMode mode);

        void onBackPressed();

        void setSelectedFolderId(String folderId, String folderName);

        String getSelectedFolderId();

        String getSelectedFolderName();

        void onDeleteVideoAccepted(String videoSpecificId, VideoItem video);

        void onDeleteFavoriteFolderAccepted(@NonNull ExerciseFolder folder);

        /**
         * Both the new name and the folder are NonNull, so callers must supply real values for
         * each.
         */
        void onNewNameForFavoriteFolderAccepted(@NonNull String name, @NonNull ExerciseFolder folder);

        List<ExerciseFolder> getCachedFolders();

        void cacheVideosForPlaylist(List<VideoItem> videos);

        boolean canDisplayPlaylistByMode();

        void onNewFolderNameChosen(String name);
    }

    interface MA extends IDrawerBasePA.MA {

        void foldersLoaded(List<ExerciseFolder> favoriteFolders);

        void addCreatedFolderToCache(ExerciseFolder folder);

        void deleteFolderFromCache(String folderId);

        void editCachedFolder(ExerciseFolder folder);

        void onFavoriteVideoDeleted(String folderId, String videoId);
    }
}
