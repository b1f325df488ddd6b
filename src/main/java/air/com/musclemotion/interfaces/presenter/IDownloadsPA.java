/*
 * Adds to the video contract a download request keyed by video id, plus a callback on MA carrying
 * the resulting Download entity.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.downloads.Download;

public interface IDownloadsPA extends IVideoPA {

    interface VA extends IVideoPA.VA {

        void onDownloadClicked(String videoId);
    }

    interface MA extends IVideoPA.MA {

        void addedToDownloads(Download download);
    }
}
