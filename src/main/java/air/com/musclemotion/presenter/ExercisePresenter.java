/*
 * Presenter for an exercise screen that loads one exercise through ExerciseModel and handles its
 * video and muscle interactions. onViewCreated shows progress and asks the model to load the
 * exercise, using ids inherited from the base presenter. exerciseLoaded caches the result, sets
 * the title and tells the view which optional lists have content. A muscle tap either opens the
 * muscular overview or, in offline downloads mode, first asks the model to check the connection.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.AssetExtendedEJ;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IExerciseMA;
import air.com.musclemotion.interfaces.presenter.IExercisePA;
import air.com.musclemotion.interfaces.view.IExerciseVA;
import air.com.musclemotion.model.ExerciseModel;
import air.com.musclemotion.utils.DownloadsMode;
import air.com.musclemotion.view.activities.MuscularOverviewActivity;

import android.app.Activity;
import android.text.TextUtils;

import org.jetbrains.annotations.NotNull;

public class ExercisePresenter<VA extends IExerciseVA> extends BaseExercisePresenter<VA, IExerciseMA>
        implements IExercisePA.VA, IExercisePA.MA {

    public ExercisePresenter(final VA view, final String exerciseId, final String specificVideoId,
                             final String pathNameLocaleKey) {
        super(view, exerciseId, specificVideoId, pathNameLocaleKey);
    }

    @NotNull
    @Override
    public final IExerciseMA createModelInstance() {
        return new ExerciseModel(this);
    }

    @Override
    public void exerciseLoaded(AssetExtendedEJ asset, int pagerPosition, int positionVievPager) {
        // The asset is kept so that getCachedExercise can return it without another load.
        this.asset = asset;
        // LOAD TITLE
        if (!TextUtils.isEmpty(asset.getName()))
            onTitleLoaded(asset.getName());
        if (getView() != null) {
            // LOAD CONTENT
            getView().unlockUi();
            // Each flag is true only when its list is non-null and non-empty, so an empty
            // mistake-video list gives false.
            getView().displayExercise(
                    this.asset.getMistakeVideos() != null && this.asset.getMistakeVideos().size() > 0,
                    this.asset.getPreparatoryExercises() != null && this.asset.getPreparatoryExercises().size() > 0,
                    pagerPosition, positionVievPager);
        }
    }

    @Override
    public AssetExtendedEJ getCachedExercise() {
        return this.asset;
    }

    @Override
    public void mistakeVideoSelected(String youtubeVideoId) {
        if (getModelController() != null)
            getModelController().trackMistakeVideo(youtubeVideoId);
    }

    @Override
    public void processMuscleClick(String muscleId) {
        if (getView() != null) {
            // A null or empty id is reported as an error with the localized muscle_error text, and
            // no screen is opened.
            if (TextUtils.isEmpty(muscleId)) {
                onError(new AppError(getView().getContext().getString(R.string.muscle_error)));
            } else if (downloadsMode != null && downloadsMode == DownloadsMode.OFFLINE_MODE) {
                if (getModelController() != null)
                    getModelController().checkInternetConnection(muscleId);
            } else {
                launchMuscularOverview(muscleId);
            }
        }
    }

    @Override
    public void onViewCreated() {
        // The base setup runs first, before progress is shown and the load starts.
        super.onViewCreated();
        if (getModelController() != null && getView() != null) {
            getView().showProgressView();
            if (getModelController() != null)
                getModelController().loadExercise(exerciseId, specificVideoId, defaultPath, senderDeeplinkId);
        }
    }

    @Override
    public void exerciseVideoSelected(String youtubeVideoId) {
        if (getModelController() != null)
            getModelController().trackExerciseVideo(youtubeVideoId);
    }

    @Override
    public void launchMuscularOverview(String muscleId) {
        if (getView() != null) {
            // The view context is cast to Activity for the analytics call, so it must be an
            // Activity.
            App.logFirebaseAnalytics("open_muscle", "item_id", muscleId, (Activity) getView().getContext(), "exercises_video_player", "ExerciseActivity");
            getView().launchIntent(MuscularOverviewActivity.prepareIntent(getContext(), muscleId), false);
        }
    }

    @Override
    public String getSpecificVideoId() {
        return specificVideoId;
    }

    @Override
    public void internetConnectionStatus(boolean isNoConnected, String exerciseId) {
        // Hands the connection result to the view together with the exercise id it concerns.
        if (getView() != null)
            getView().showConnectionError(isNoConnected, exerciseId);
    }
}
