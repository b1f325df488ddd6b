/*
 * Favorite folders model: load and create folders, edit one by non-null id with a new name, delete
 * a folder, and delete a video from a folder.
 */
package air.com.musclemotion.interfaces.model;

import androidx.annotation.NonNull;

public interface IMyFoldersMA extends IDrawerBaseMA {
    void loadFavoriteFolders();

    void createFavoriteFolder(String name);

    void editFavoriteFolder(@NonNull String folderId, String name);

    void deleteFolder(String folderId);

    void deleteVideoInFolder(String folderId, String videoId);
}
