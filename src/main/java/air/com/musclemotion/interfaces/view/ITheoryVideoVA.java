/*
 * View contract that takes a theory id, sets up its views, keeps a downloaded flag that can be
 * both set and read, shows video data and accepts a loaded SubItem.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.SubItem;

import android.content.Intent;

public interface ITheoryVideoVA extends IBaseVA {

    void initTheoryId(String theoryId);

    void initializeViews();

    void updateIsDownloaded(boolean downloaded);

    void notifyDownloadedViews();

    void showVideoData();

    void itemLoaded(SubItem subItem);

    boolean isDownloaded();

    /**
     * Returns the platform Intent object the view is working with.
     */
    Intent getAppIntent();
}
