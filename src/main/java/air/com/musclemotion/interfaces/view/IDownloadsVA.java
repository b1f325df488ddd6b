/*
 * Extends IVideoVA with download state: a check for whether a download was added, and calls to add
 * a Download or remove one.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.downloads.Download;

public interface IDownloadsVA extends IVideoVA {
    boolean isDownloadAdded();
    void addToDownloads(Download download);
    void removeDownload();
}
