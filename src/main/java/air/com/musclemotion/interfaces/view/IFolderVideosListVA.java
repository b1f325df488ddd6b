/*
 * Extends IBaseFoldersVA with showing a VideoItem list and refreshing the adapter items.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.VideoItem;

import java.util.List;

public interface IFolderVideosListVA extends IBaseFoldersVA {
    void showVideos(List<VideoItem> videoItems);
    void refreshAdapterItems();
}
