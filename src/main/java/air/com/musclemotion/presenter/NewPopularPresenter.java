/*
 * Loads a video feed of a given integer type through the model and shows it in the view. The type
 * comes from the constructor and is replaced by each loadFeed call. Creating the view shows
 * progress and starts the load, and a successful sync shows progress and asks the model to
 * refresh. searchItemPosition finds an item by its news id, and for a deep link it also marks that
 * item available.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.INewPopularMA;
import air.com.musclemotion.interfaces.presenter.INewPopularPA;
import air.com.musclemotion.interfaces.view.INewPopularVA;
import air.com.musclemotion.model.NewPopularModel;

import androidx.annotation.Nullable;

import java.util.List;

public class NewPopularPresenter extends PullToRefreshPresenter implements INewPopularPA.VA,
        INewPopularPA.MA {

    /**
     * Used by onViewCreated to request the first load, and overwritten by each loadFeed call.
     */
    private int type;

    public NewPopularPresenter(INewPopularVA view, int type) {
        super(view);
        this.type = type;
    }

    @Override
    public void onViewCreated() {
        // The first load starts only when a view is attached.
        if (getView() != null) {
            ((INewPopularVA) getView()).showProgressView();
            loadFeed(type);
        }
    }

    @Override
    public void loadFeed(int type) {
        this.type = type;
        if (getModelController() != null) {
            ((INewPopularMA) getModelController()).loadFeed(type);
        }
    }

    @Override
    public void onFeedLoaded(List<VideoItem> videoItems) {
        if (getView() != null) {
            ((INewPopularVA) getView()).unlockUi();
            ((INewPopularVA) getView()).showFeed(videoItems);
        }
    }

    @Override
    public void onFeedClick(VideoItem videoItem) {
        // Clicks on unavailable items are ignored. setPaidForDeepLink is one way an item becomes
        // available.
        if (getView() != null && videoItem.isAvailable()) {
            ((INewPopularVA) getView()).showVideo(videoItem);
        }
    }

    @Override
    public void syncFinishedSuccessfully() {
        if (getView() != null) {
            ((INewPopularVA) getView()).showProgressView();
        }
        if (getModelController() != null) {
            ((INewPopularMA) getModelController()).refreshData();
        }
    }

    @Override
    public final IBaseMA createModelInstance() {
        return new NewPopularModel(this);
    }

    @Override
    public int searchItemPosition(List<VideoItem> videoItems, String videoItemId, @Nullable String deepLink) {
        // Compares each item's news id with the id and returns the first match. A non-null
        // deepLink also marks that item available. Returns 0 when nothing matches, so "not found"
        // cannot be told apart from the first item. For example, ids [a, b, c] with "b" give 1,
        // and "z" gives 0.
        for (int i = 0; i < videoItems.size(); i++) {
            if (videoItems.get(i).getNewsId().equals(videoItemId)) {
                if (deepLink != null) {
                    setPaidForDeepLink(videoItems, i);
                }
                return i;
            }
        }
        return 0;
    }

    public void setPaidForDeepLink(List<VideoItem> videoItems, int position) {
        videoItems.get(position).setAvailable(true);
    }
}
