/*
 * Declares favorite-video contracts on the downloads base: VA reports favorite toggles, folder
 * choice for a video, folder creation and sharing, while MA receives favorite state, loaded and
 * created folders, inserted file paths, and AppError results for failed folder creation, insertion
 * or deletion.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.model.ExerciseFolder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public interface IVideoFavoritePA extends IDownloadsPA {

    interface VA extends IDownloadsPA.VA {

        void onFavoriteClick(String playlistName);

        /**
         * Folder and title must be non-null; subtitle may be null.
         */
        void onFavoriteFolderChoosenForVideo(@NonNull ExerciseFolder folder,
                                             String videoId, String type,
                                             String section, @NonNull String title,
                                             @Nullable String subtitle);

        void onPlusClick();

        void onNewFolderClicked();

        void onShareVideoClick();

        void onNewFolderNameChosen(String name);
    }

    interface MA extends IDownloadsPA.MA {

        void onFavoriteLoaded(boolean isFavorite);

        void onErrorCreateFolder(@NonNull AppError error);

        void onErrorInsertFile(@NonNull AppError error);


        /**
         * The inserted file path may be null.
         */
        void onFileInserted(@Nullable String filePath);

        void onErrorDeleteFolder(@NonNull AppError error);

        void onFoldersLoaded(@NonNull List<ExerciseFolder> folders);

        void onFolderCreated();
    }
}
