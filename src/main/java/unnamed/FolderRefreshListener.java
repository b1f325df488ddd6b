/*
 * Turns fragment events into folder actions on the view model from getFolderState(): a swipe
 * refresh starts LoadFiltersContinuation, and a fragment result starts FolderCleanupCoroutine with
 * the folder id (type 1) or FolderRenameContinuation with id and new title (any other type). Each
 * action runs through BaseRequestViewModel.startFlowCollection.
 */
package unnamed;

import android.os.Bundle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class FolderRefreshListener implements SwipeRefreshLayout.OnRefreshListener, ActivityListener {

    public FolderRefreshListener(FoldersFragment fragment, int listenerType) {
        this.type = listenerType;
        this.owner = fragment;
    }

    @Override
    public void onRefresh() {
        // Refresh does not look at type, so every instance reloads the same way.
        DownloadsFoldersViewModel state = this.owner.getFolderState();

        BaseRequestViewModel.startFlowCollection(state,
                new LoadFiltersContinuation(state, null, 1));
    }


    @Override
    public void onResult(Bundle result, String requestKey) {
        String folderId;
        int listenerType = this.type;
        FoldersFragment fragment = this.owner;
        switch (listenerType) {
            case 1: {
                DownloadsFoldersViewModel state = fragment.getFolderState();

                // A missing key defaults to the empty string, so the coroutine gets "" rather than
                // null; requestKey is never read.
                folderId = result.getString("bundle_folder_id", "");

                folderId.getClass();
                BaseRequestViewModel.startFlowCollection(state,
                        new FolderCleanupCoroutine(state, folderId, null, 1));
                break;
            }
            default: {
                DownloadsFoldersViewModel state = fragment.getFolderState();

                folderId = result.getString("bundle_folder_id", "");

                folderId.getClass();
                String titleText = result.getString("bundle_folder_title", "");
                titleText.getClass();
                BaseRequestViewModel.startFlowCollection(state,
                        new FolderRenameContinuation(state, folderId, titleText, null, 0));
                break;
            }
        }
    }

    public final int type;
    public final FoldersFragment owner;
}
