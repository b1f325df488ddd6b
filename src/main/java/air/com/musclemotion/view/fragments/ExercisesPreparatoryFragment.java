/*
 * Adds an action button to the correct-videos list that opens the exercise player for the video at
 * the current pager position. The presenter hands over the list through typesTheoryId.
 * setPagerSavedPosition then picks one video and sets the button's visibility. A click launches
 * the player or, for a non-premium user on a paid video, shows a limit dialog. Both onViewCreated
 * and typesTheoryId must run before setPagerSavedPosition, since it reads actionBtn and videos.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.Video;
import air.com.musclemotion.interfaces.presenter.IBaseExercisesVideosPA;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.view.IBaseExercisesPreparatoryVA;
import air.com.musclemotion.interfaces.view.IExerciseVA;
import air.com.musclemotion.presenter.ExercisesPreparatoryPresenter;
import air.com.musclemotion.utils.AppModernDialogBuilder;
import air.com.musclemotion.view.activities.BaseExerciseActivity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ExercisesPreparatoryFragment extends ExercisesCorrectVideosFragment implements IBaseExercisesPreparatoryVA {

    private TextView actionBtn;
    private List<Video> videos;
    /**
     * Video at the last pager position; while it is null, a button click does nothing.
     */
    private Video video;

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        actionBtn = view.findViewById(R.id.actionBtn);
        actionBtn.setOnClickListener(this::onActionButtonClicked);
    }

    /**
     * Premium users always get the player. Otherwise a paid video shows the limit dialog and a
     * free one launches the player, but only when the view's context is an Activity; if it is not,
     * the click is dropped.
     */
    private void onActionButtonClicked(View v) {
        if (video != null) {
            if (App.getApp().isPremium()) {
                launchExercisePlayerScreen(getActivity(), video.getExerciseId(), video.getSection(), false);
            } else {
                if (getView() != null && getView().getContext() != null && getView().getContext() instanceof Activity) {
                    final Activity activity = (Activity) getView().getContext();
                    final boolean isPaid = video.getPaid();
                    if (isPaid) {
                        AppModernDialogBuilder.showDownloadPreparatoryExercisesLimitDialog(activity, video.getExerciseId());
                    } else {
                        launchExercisePlayerScreen(getActivity(), video.getExerciseId(), video.getSection(), false);
                    }
                }
            }
        }
    }

    @Override
    public final IBaseExercisesVideosPA.VA createPresenter() {
        return new ExercisesPreparatoryPresenter(this);
    }

    @Override
    public String getTagName() {
        return "ExercisesPreparatoryFragment";
    }

    public void launchExercisePlayerScreen(Context context, String exerciseId, String section, boolean isNeedToExerciseStart) {
        launchIntent(BaseExerciseActivity.prepareIntent(context, exerciseId, section, isNeedToExerciseStart), false);
    }

    @Override
    public final boolean isPlayerReady() {
        return ((IExerciseVA) context).canPlayVideo(2);
    }

    @Override
    public final IBaseExercisesVideosPA.VA createCorrectVideosPresenter() {
        // The parent's createPresenter calls this factory, so overriding it as well keeps that
        // path on the preparatory presenter too.
        return new ExercisesPreparatoryPresenter(this);
    }

    @Override
    public void setPagerSavedPosition(int position) {
        // An empty list leaves video and the button unchanged; position is not range-checked, so a
        // value outside 0..size-1 throws IndexOutOfBoundsException.
        if (videos.size() != 0) {
            video = videos.get(position);

            // An empty exercise id hides the button even when the theory id is also empty, because
            // that check runs second. If neither is empty, the button is shown.
            if (video.getTheoryId().equals("")) {
                // This has no lasting effect, because the if/else below always assigns the
                // visibility afterwards.
                actionBtn.setVisibility(View.VISIBLE);
            }
            if (video.getExerciseId().equals("")) {
                actionBtn.setVisibility(View.GONE);
            } else {
                actionBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void typesTheoryId(List<Video> videos) {
        // Keeps the list as given; setPagerSavedPosition later reads it by index.
        this.videos = videos;
    }
}
