/*
 * Presenter that lists muscular actions per sub-muscle and caches the built items by sub-muscle
 * name. loadActions answers from the cache when it can; otherwise it shows progress and asks the
 * model, which replies through actionsLoaded. That method turns raw actions into list items on an
 * IO thread, then stores and displays them on the main thread. An item is liked when its first
 * video is in the favorites cache. refreshActions drops the whole cache before reloading, and like
 * clicks go to the model with the item's current state.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.ActionCJ;
import air.com.musclemotion.entities.MuscularActionItem;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IMuscularActionsMA;
import air.com.musclemotion.interfaces.presenter.IMuscularActionsPA;
import air.com.musclemotion.interfaces.view.IMuscularActionsVA;
import air.com.musclemotion.model.MuscularActionsModel;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.utils.FavoritesCacheManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class MuscularActionsPresenter extends PullToRefreshPresenter implements IMuscularActionsPA.VA, IMuscularActionsPA.MA {

    @Inject
    public FavoritesCacheManager favoritesCacheManager;

    /**
     * Keyed by sub-muscle name. An entry exists only after a build has finished, and
     * getCachedItems hands out this same map rather than a copy.
     */
    private Map<String, List<MuscularActionItem>> cachedActions;

    public MuscularActionsPresenter(@NotNull IMuscularActionsVA view) {
        super(view);
        injector().inject(this);

        cachedActions = new HashMap<>();
    }

    @NonNull
    @Override
    public final IBaseMA createModelInstance() {
        return new MuscularActionsModel(this);
    }

    @Override
    public void onViewCreated() {
    }

    @Override
    public void actionsLoaded(@Nullable List<ActionCJ> actions, String subMuscleName, String muscleLubmOrder) {
        // A null list only unlocks the UI. Nothing is cached, so the next loadActions for that
        // name asks the model again.
        if (actions == null) {
            if (getView() != null) {
                ((IMuscularActionsVA) getView()).unlockUi();
            }
        } else {
            // Clearing first disposes any earlier build still in flight, so a late result for a
            // previous sub-muscle cannot overwrite the display.
            getCompositeSubscription().clear();

            getCompositeSubscription().add(createVideosItems(actions, subMuscleName, muscleLubmOrder)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(items -> cacheAndDisplayActions(this, subMuscleName, items)));
        }
    }

    @Override
    public void refreshActions(String currentSubMuscleName) {
        // The whole cache is cleared, not just this sub-muscle, so every other name is also
        // reloaded on its next visit.
        cachedActions.clear();
        loadActions(currentSubMuscleName);
    }

    @Override
    public void syncFinishedSuccessfully() {
        if (getView() != null) {
            ((IMuscularActionsVA) getView()).refreshDataInDatabase();
        }
    }

    @Override
    public Map<String, List<MuscularActionItem>> getCachedItems() {
        return cachedActions;
    }

    private Observable<List<MuscularActionItem>> createVideosItems(List<ActionCJ> actions, String subMuscleName, String muscleLubmOrder) {
        // The build runs only on subscription, which actionsLoaded schedules on the IO thread.
        return Observable.create(emitter -> buildVideoItems(this, actions, subMuscleName, muscleLubmOrder, emitter));
    }

    @Override
    public void loadActions(String subMuscleName) {
        // A cached hit skips both the progress view and the model, and an empty cached list still
        // counts as a hit.
        if (cachedActions.containsKey(subMuscleName)) {
            if (getView() != null) {
                ((IMuscularActionsVA) getView()).displayActions(cachedActions.get(subMuscleName), subMuscleName);
            }
        } else {
            if (getView() != null) {
                ((IMuscularActionsVA) getView()).showProgressView();
            }
            if (getModelController() != null) {
                ((IMuscularActionsMA) getModelController()).loadActions(subMuscleName, getContext());
            }
        }
    }

    private void doCacheAndDisplayActions(String subMuscleName, List items) {
        // Stored even when the view is gone, so a later loadActions can display it without asking
        // the model.
        cachedActions.put(subMuscleName, items);
        if (getView() != null) {
            ((IMuscularActionsVA) getView()).displayActions(items, subMuscleName);
        }
    }

    public static void cacheAndDisplayActions(MuscularActionsPresenter subMuscle, String subMuscleName, List items) {
        subMuscle.doCacheAndDisplayActions(subMuscleName, items);
    }

    private void doBuildVideoItems(List actions, String subMuscleName, String muscleLubmOrder, ObservableEmitter emitter) {
        List<MuscularActionItem> items = new ArrayList<>();
        for (ActionCJ actionCJ : (List<ActionCJ>) actions) {
            boolean isLiked = false;

            String likedId = null;
            // Only the first video counts. With videos [v1, v2] the liked id is v1, and the item
            // is liked if v1 is a favorite for this sub-muscle under the "muscular" chapter. An
            // action with no videos gets a null id and is never liked.
            if (actionCJ.getVideos() != null && actionCJ.getVideos().size() > 0) {
                String actionId = actionCJ.getVideos().get(0).getId();
                likedId = actionId;

                if (actionId != null && favoritesCacheManager.isInFavorites(subMuscleName, actionId, "muscular")) {
                    isLiked = true;
                }
            }
            MuscularActionItem item = new MuscularActionItem(subMuscleName, actionCJ.getName(), "", "", true, actionCJ.isComingsoon(), 5, muscleLubmOrder, isLiked, likedId);
            item.setVideoChapter("muscular");
            item.setAction(actionCJ);
            items.add(item);
        }
        // Exactly one list is emitted and then completion follows. An empty actions list yields an
        // empty list that is still cached and displayed.
        emitter.onNext(items);
        emitter.onComplete();
    }

    public static void buildVideoItems(MuscularActionsPresenter subMuscle, List actions, String subMuscleName, String muscleLubmOrder, ObservableEmitter emitter) {
        subMuscle.doBuildVideoItems(actions, subMuscleName, muscleLubmOrder, emitter);
    }

    @Override
    public void likeClicked(MuscularActionItem item) {
        if (getModelController() != null) {
            ((IMuscularActionsMA) getModelController()).changeFavorite(item.isLiked(), item.getLikedVideoId(), item.getVideoChapter(), item.getSection(), AppUtils.clearId(item.getId()));
        }
    }

    @Override
    public void onItemsRefreshed(List<MuscularActionItem> items) {
        if (getView() != null) {
            ((IMuscularActionsVA) getView()).refreshChangedItems(items);
        }
    }
}
