/*
 * Shows the videos of one folder with pull-to-refresh. The view asks for a folder ID, and the
 * model answers through videosLoaded or fetchError, which both unlock the UI. Like toggles and
 * file position updates go to the model, and refreshAdapterItems lets the model ask the view to
 * redraw its list.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IFolderVideosListMA;
import air.com.musclemotion.interfaces.presenter.IFolderVideosListPA;
import air.com.musclemotion.interfaces.view.IFolderVideosListVA;
import air.com.musclemotion.model.FolderVideosListModel;

import androidx.annotation.NonNull;

import java.util.List;

public class FolderVideosListPresenter extends PullToRefreshPresenter implements
        IFolderVideosListPA.MA,
        IFolderVideosListPA.VA {

    public FolderVideosListPresenter(@NonNull IFolderVideosListVA view) {
        super(view);
    }

    @Override
    @NonNull
    public final IBaseMA createModelInstance() {
        return new FolderVideosListModel(this);
    }

    @Override
    public void onViewCreated() {

    }

    @Override
    public void loadVideosByFolderId(String folderId) {
        // The call does nothing if no model controller exists.
        if (getModelController() != null) {
            ((IFolderVideosListMA) getModelController()).loadVideosByFolderId(folderId);
        }
    }

    @Override
    public void syncFinishedSuccessfully() {
        // A finished sync only ends the pull indicator; no reload is started here.
        if (getView() != null) {
            ((IFolderVideosListVA) getView()).pullRefreshed();
        }
    }

    @Override
    public void videosLoaded(List<VideoItem> videoItems) {
        if (getView() != null) {
            ((IFolderVideosListVA) getView()).unlockUi();
            ((IFolderVideosListVA) getView()).showVideos(videoItems);
        }
    }

    @Override
    public void updateFilePosition(List<VideoItem> items, String fileName) {
        if (getModelController() != null) {
            ((IFolderVideosListMA) getModelController()).updateFilePosition(items, fileName);
        }
    }

    @Override
    public void onLikeClicked(VideoItem item) {
        // The current liked state is sent so the model can tell which way to toggle, and the item
        // itself is passed so the model can update it.
        if (getModelController() != null) {
            ((IFolderVideosListMA) getModelController()).changeFavorite(item.isLiked(),
                    item.getLikedVideoId(),
                    item.getVideoChapter(),
                    item.getSection(),
                    item.getItemId(), item);
        }
    }

    @Override
    public void fetchError(String message) {
        // A null message becomes an empty string before it is wrapped in AppError.
        if (getView() != null) {
            ((IFolderVideosListVA) getView()).unlockUi();
            ((IFolderVideosListVA) getView()).showError(new AppError(message == null ? "" : message));
        }
    }

    @Override
    public void refreshAdapterItems() {
        if (getView() != null) {
            ((IFolderVideosListVA) getView()).refreshAdapterItems();
        }
    }
}
