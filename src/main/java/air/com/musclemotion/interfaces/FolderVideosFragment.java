/*
 * Two operations: refresh the folder list, or show one folder's videos by id.
 */
package air.com.musclemotion.interfaces;

public interface FolderVideosFragment {

    void refreshFolders();
    void showVideos(String folderId);
}
