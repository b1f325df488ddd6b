/*
 * Lists the actions of a sub-joint, grouped by movement plane, with one filter button per plane.
 * loadData asks the model for planes. plansLoaded caches them and picks the first plane, then
 * either loads muscles once or goes straight to dataReady, which builds the buttons on an io
 * thread. Once the buttons are ready, showPlane displays the current plane's cached items, or
 * builds them off the main thread and calls showPlane again after caching them. The caches of
 * planes, muscles and items per plane id are shared with the favourites listener and cleared after
 * a successful sync.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.ActionPlaneCJ;
import air.com.musclemotion.entities.ActionVideo;
import air.com.musclemotion.entities.MuscleItemCJ;
import air.com.musclemotion.entities.PlaneCJ;
import air.com.musclemotion.entities.SkeletalActionItem;
import air.com.musclemotion.entities.SubJointCJ;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.ISkeletalActionsMA;
import air.com.musclemotion.interfaces.presenter.ISkeletalActionsPA;
import air.com.musclemotion.interfaces.view.ISkeletalActionsVA;
import air.com.musclemotion.model.SkeletalActionsModel;
import air.com.musclemotion.model.VideoData;
import air.com.musclemotion.realm.RealmString;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.utils.FavoritesCacheManager;
import air.com.musclemotion.utils.ValidateUtils;
import air.com.musclemotion.view.activities.TheoryVideoActivity;
import air.com.musclemotion.view.custom.FilterTypeButton;

import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SkeletalActionsPresenter extends PullToRefreshPresenter implements ISkeletalActionsPA.VA,
        ISkeletalActionsPA.MA{

  /**
   * These two lists are read on io threads in createFilterButtons and buildVideoItems, and are
   * replaced as a whole on the main thread rather than mutated.
   */
  private volatile List<PlaneCJ> cachedPlanes = new ArrayList<>();
  private volatile List<MuscleItemCJ> cachedMuscles = new ArrayList<>();
  /**
   * Keyed by plane id; a plane found here is shown without rebuilding its items.
   */
  private Map<String, List<SkeletalActionItem>> cachedVideosByPlane = new HashMap<>();
  /**
   * Null until plansLoaded picks the first plane; because it is only set when null, the selected
   * plane survives a pull-to-refresh reload.
   */
  private String currentPlaneId;

  /**
   * Thumbnail used for any action item lacking its own thumbnail.
   */
  private String subJointThumbUrl;

  @Inject
  public FavoritesCacheManager favoritesCacheManager;

  /**
   * Registered with favoritesCacheManager each time a plane's items finish loading.
   */
  private FavoritesCacheManager.FavoritesChangeListener favoritesChangeListener =
          new SkeletalFavoritesChangeListener(this);


  public SkeletalActionsPresenter(@NonNull ISkeletalActionsVA iVA) {
    super(iVA);
    injector().inject(this);
  }

  @Override
  public void onViewCreated() {
    // empty method
  }

  @NonNull
  @Override
  public final IBaseMA createModelInstance() {
    return new SkeletalActionsModel(this);
  }


  @Override
  public void loadData(SubJointCJ subJoint) {
    if (subJoint != null) {
      subJointThumbUrl = subJoint.getThumbUrl();
      // fall back to the first image when no thumbnail is set
      if (subJointThumbUrl == null && subJoint.getImages() != null
              && subJoint.getImages().size() > 0) {
        subJointThumbUrl = subJoint.getImages().get(0).getValue();
      }
    }
    // The model is asked for planes even when subJoint is null; the thumbnail is then left as it
    // was.
    if (getModelController() != null) {
      ((ISkeletalActionsMA) getModelController()).loadPlanes(subJoint);
    }
  }

  private Observable<List<FilterTypeButton>> createFilterButtons(List<PlaneCJ> planes) {
    // Runs on the io scheduler from dataReady; the orientation is read once for all buttons.
    return Observable.create(e -> {
      List<FilterTypeButton> buttons = new ArrayList<>();
      int orientation = App.getApp().getResources().getConfiguration().orientation;
      // In portrait each button gets weight 1 so the buttons share the row equally; in landscape
      // the weight is 0.
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
              (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                      orientation == Configuration.ORIENTATION_PORTRAIT ? 1 : 0);
      for (PlaneCJ plan : planes) {
        FilterTypeButton newButton = new FilterTypeButton(App.getApp(),
                orientation == Configuration.ORIENTATION_PORTRAIT, false);
        String name = plan.getName();
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
          name = ValidateUtils.divideString(name);
        }
        newButton.setName(name);
        // Only the button for currentPlaneId starts selected.
        newButton.setButtonSelected(plan.getPlaneId().equals(currentPlaneId));
        newButton.setLayoutParams(params);
        newButton.setOnClickListener(view -> onFilterButtonClicked(plan, newButton, view));
        buttons.add(newButton);
      }
      e.onNext(buttons);
      e.onComplete();
    });
  }

  private void onFilterButtonClicked(PlaneCJ plane,
                                     FilterTypeButton button, View view) {
    // Tapping the already-selected plane does nothing; otherwise every button is unselected, the
    // tapped one is selected and its plane is shown from the cache or built.
    if (!currentPlaneId.equals(plane.getPlaneId()) && getView() != null) {
      ((ISkeletalActionsVA) getView()).unselectFilterButtons();
      button.setButtonSelected(true);
      currentPlaneId = plane.getPlaneId();
      showPlane();
    }
  }

  private void onFilterButtonsReady(List<FilterTypeButton> buttons) {
    if (getView() != null) {
      ((ISkeletalActionsVA) getView()).filterButtonsCreated(buttons);
    }
    showPlane();
  }

  private void onFilterButtonsError(Throwable throwable) {
    // Falls back to the plane-loading error text when the throwable has no message.
    onError(new AppError(throwable.getMessage() != null ? throwable.getMessage() :
            App.getApp().getString(R.string.error_during_loading_plans)));
  }

  private void dataReady() {
    getCompositeSubscription().add(createFilterButtons(cachedPlanes)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onFilterButtonsReady, this::onFilterButtonsError));
  }

  private void showPlane() {
    // Example: the first time plane A is shown it has no entry, so prepareVideos builds it and
    // onVideosLoaded stores it under A, and the repeated showPlane then displays it; later
    // selections of A display it directly.
    if (cachedVideosByPlane.containsKey(currentPlaneId)) {
      if (getView() != null) {
        ((ISkeletalActionsVA) getView()).unlockUi();
        ((ISkeletalActionsVA) getView()).displayVideos(cachedVideosByPlane.get(currentPlaneId));
      }
    } else {
      prepareVideos();
    }
  }

  private void prepareVideos() {
    getCompositeSubscription().clear();
    // Building happens on io and the result is cached under whatever currentPlaneId holds when it
    // arrives on the main thread.
    getCompositeSubscription().add(createVideosItems()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onVideosLoaded, this::onVideosError));

  }

  private Observable<List<SkeletalActionItem>> createVideosItems() {
    return Observable.create(this::buildVideoItems);
  }

  // All video items cached so far, across every plane
  private Observable<List<SkeletalActionItem>> getList() {
    return Observable.create(emitter -> {
      List<SkeletalActionItem> allVideos = new ArrayList<>();
      // Flattens every plane's items into one list, in the map's iteration order.
      for (Map.Entry<String, List<SkeletalActionItem>> entry : cachedVideosByPlane.entrySet()) {
        allVideos.addAll(entry.getValue());
      }
      emitter.onNext(allVideos);
      emitter.onComplete();
    });
  }

  /**
   * Static entry point through which SkeletalFavoritesChangeListener reaches the private getList.
   */
  public static Observable<List<SkeletalActionItem>> loadList(SkeletalActionsPresenter presenter) {
    return presenter.getList();
  }

  private void buildVideoItems(ObservableEmitter<List<SkeletalActionItem>> emitter) throws Exception {
    PlaneCJ currentPlane = null;
    // If no plane matches currentPlaneId, or the plane has no actions, an empty list is emitted
    // and cached.
    for (PlaneCJ plane : cachedPlanes) {
      if (plane.getPlaneId().equals(currentPlaneId)) {
        currentPlane = plane;
        break;
      }
    }
    List<SkeletalActionItem> planVideos = new ArrayList<>();
    if (currentPlane != null && currentPlane.getActions() != null) {
      for (ActionPlaneCJ action : currentPlane.getActions()) {
        SkeletalActionItem videoItem = createVideoItem(action);
        planVideos.add(videoItem);
      }
    }
    emitter.onNext(planVideos);
    emitter.onComplete();
  }

  private void onVideosLoaded(List<SkeletalActionItem> videos) throws Exception {
    // The listener is added under a fixed key on every successful load, so favourites changes
    // reach the listener once items exist.
    favoritesCacheManager.addFavoritesChangeListener("SkeletalActionsPresenter", favoritesChangeListener);
    cachedVideosByPlane.put(currentPlaneId, videos);
    showPlane();
  }

  private void onVideosError(Throwable throwable) throws Exception {
    // The throwable's own message is not shown, only the generic text.
    onError(new AppError(App.getApp().getString(R.string.something_went_wrong)));
  }

  private SkeletalActionItem createVideoItem(ActionPlaneCJ action) {
    String videoId = null;
    // The first attached video's id identifies the item for favourites; with no videos it stays
    // null and the item is never marked liked.
    if (action.getVideosCJ() != null && action.getVideosCJ().size() > 0) {
      videoId = action.getVideosCJ().get(0).getId();
    }
    String skeletalId = getView() != null ? ((ISkeletalActionsVA) getView()).getSkeletalId() : null;

    // The thumbnail is the action's own unless empty, else subJointThumbUrl; the item is liked
    // only when a video id exists and the favourites cache lists it under the "skeletal" chapter.
    SkeletalActionItem videoItem = new SkeletalActionItem(
            skeletalId,
            action.getName(),
            "",
            "",
            true,
            action.isComingsoon(),
            6,
            !TextUtils.isEmpty(action.getThumbnailImageUrl()) ? action.getThumbnailImageUrl()
                    : subJointThumbUrl,
            videoId != null && favoritesCacheManager.isInFavorites(skeletalId,
                    videoId, "skeletal"),
            videoId
    );

    // The plane id and action id stored here are what itemSelected uses to find the plane and
    // action again.
    videoItem.setAssetId(currentPlaneId);
    videoItem.setItemId(action.getId());
    videoItem.setVideoChapter("skeletal");

    ArrayList<MuscleItemCJ> muscles = new ArrayList<>();

    // Muscle ids are resolved against cachedMuscles in the action's order; an id with no cached
    // muscle is skipped.
    for (RealmString muscleId : action.getMuscleIds()) {
      for (MuscleItemCJ muscle : cachedMuscles) {
        if (muscle.getId().equals(muscleId.getValue())) {
          muscles.add(muscle);
          break;
        }
      }
    }
    videoItem.setMuscles(muscles);
    return videoItem;
  }

  @Override
  public void musclesLoaded(List<MuscleItemCJ> loadedMuscles) {
    cachedMuscles = new ArrayList<>(loadedMuscles);
    // Muscles arrive only after plansLoaded requested them, so planes are already cached when the
    // buttons are built.
    dataReady();
  }

  @Override
  public void plansLoaded(List<PlaneCJ> loadedPlans) {
    this.cachedPlanes = new ArrayList<>(loadedPlans);
    if (currentPlaneId == null && cachedPlanes.size() > 0) {
      currentPlaneId = cachedPlanes.get(0).getPlaneId();
    }
    // Muscles load only while the cache is empty; after that, each plane reload goes straight to
    // building buttons.
    if (cachedMuscles.size() == 0 && getModelController() != null) {
      ((ISkeletalActionsMA) getModelController()).loadAllMuscles();
    } else {
      dataReady();
    }
  }

  @Override
  public void itemSelected(SkeletalActionItem item) {
    PlaneCJ planeCJ = null;
    ActionPlaneCJ action = null;

    for (PlaneCJ plane : cachedPlanes) {
      // Finds the plane by the item's asset id, then the action by its item id; with no match
      // nothing happens.
      if (plane != null && plane.getPlaneId().equals(item.getAssetId())) {
        planeCJ = plane;
        for (ActionPlaneCJ a : planeCJ.getActions()) {
          if (a.getId().equals(item.getItemId())) {
            action = a;
            break;
          }
        }
        break;
      }
    }

    ArrayList<VideoData> videoDataList = new ArrayList<>();

    if (action != null) {
      String sectionId = getView() != null ? ((ISkeletalActionsVA) getView()).getSkeletalId() : null;
      // Without a skeletal id from the view, nothing is launched or shown.
      if (sectionId == null) {
        return;
      }
      for (ActionVideo v : action.getVideosCJ() != null ? action.getVideosCJ()
              : new ArrayList<ActionVideo>()) {
        // Videos without a URL are skipped: for three videos with one empty URL, two VideoData
        // entries are built and playback starts at index 0.
        if (!TextUtils.isEmpty(v.getVideoUrl())) {
          videoDataList.add(new VideoData(v.getVideoUrl(), v.getId(), v.getAudioUrl(), sectionId,
                  v.getSubtitlesUrl()));
        }
      }

      if (videoDataList.size() > 0) {
        ((ISkeletalActionsVA) getView()).launchIntent(
                TheoryVideoActivity.prepareIntent(
                        getContext(),
                        videoDataList,
                        0,
                        "skeletal",
                        action.getName()),
                false);
      } else {
        // A toast is shown when the action has no playable video.
        Toast.makeText(getContext(), R.string.coming_soon, Toast.LENGTH_SHORT).show();
      }
    }
  }

  @Override
  public void likeClicked(SkeletalActionItem item) {
    if (getModelController() != null) {
      ((ISkeletalActionsMA) getModelController()).changeFavorite(item.isLiked(),
              item.getLikedVideoId(),
              item.getVideoChapter(),
              item.getSection(),
              AppUtils.clearId(item.getId()));
    }
  }

  @Override
  public void syncFinishedSuccessfully() {

    // The caches are emptied but currentPlaneId is kept, so after the view reinitialises the same
    // plane stays selected if it still exists.
    cachedPlanes = new ArrayList<>();
    cachedMuscles = new ArrayList<>();
    cachedVideosByPlane.clear();

    if (getView() != null) {
      ((ISkeletalActionsVA) getView()).initDataAfterPullToRefresh();
    }
  }
}
