/*
 * View contract that extends IDownloadsVA with folder handling: it draws the user's ExerciseFolder
 * list, sets a favorite flag, and shows a new-folder prompt, a folder error message or a short or
 * long toast.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.model.ExerciseFolder;

import androidx.annotation.NonNull;

import java.util.List;

public interface IVideoFavoriteVA extends IDownloadsVA {

    void drawUserFolders(@NonNull List<ExerciseFolder> userFolders);

    void setFavorite(boolean favorite);

    void showNewFolderInputDialog();

    void showErrorFolderDialog(@NonNull String errorMsg);

    void showSimpleToast(@NonNull String message, boolean longTime);
}
