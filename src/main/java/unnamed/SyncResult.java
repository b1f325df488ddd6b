/*
 * Holds the outcome of a sync: the download info, a success flag and the list of downloads that
 * failed.
 */
package unnamed;

import java.util.ArrayList;

public final class SyncResult {
    public final ArrayList failedDownloads;
    public final DownloadInfo status;
    public final boolean success;

    public SyncResult(DownloadInfo downloadInfo, boolean z, ArrayList arrayList, Exception exc) {
        this.status = downloadInfo;
        this.success = z;
        // The list is stored as given, so later changes by the caller show through this field.
        this.failedDownloads = arrayList;
    }
}
