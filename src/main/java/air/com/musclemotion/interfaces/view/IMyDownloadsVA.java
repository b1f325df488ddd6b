/*
 * Declares the downloads list on top of IOfflineVA. Both the empty state and the filled state
 * receive a VideoAdapter, and the delete dialog takes a NonNull VideoItem.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.view.adapters.VideoAdapter;

import androidx.annotation.NonNull;

public interface IMyDownloadsVA extends IOfflineVA {
    void onItemSelected(String downloadId);
    void showEmptyState(VideoAdapter adapter);
    void showItems(VideoAdapter videoAdapter);
    void showDeleteVideoDialog(@NonNull VideoItem videoItem);
    void displayWarningView(boolean isWarningVisible);
}
