/*
 * The outer interface extends nothing; only its nested VA and MA extend the offline contracts.
 * They add internet-warning clicks, video deletion and a splash flag on VA, and the loaded
 * downloads on MA.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.VideoItem;

import java.util.List;

public interface IMyDownloadsPA {

    interface VA extends IOfflinePA.VA {

        void onInternetWarningClicked();

        void onDeleteVideoAccepted(VideoItem video);

        void setIsFromSplash(boolean isFromSplash);
    }

    interface MA extends IOfflinePA.MA {

        void downloadsLoaded(List<VideoItem> downloads);
    }
}
