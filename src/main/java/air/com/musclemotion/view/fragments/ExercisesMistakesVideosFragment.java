/*
 * Mirrors the correct-videos fragment for the mistakes list: it builds a mistakes presenter,
 * reports a chosen URL through mistakeVideoSelected and checks canPlayVideo with index 1.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.interfaces.presenter.IBaseExercisesVideosPA;
import air.com.musclemotion.interfaces.view.IExerciseVA;
import air.com.musclemotion.presenter.ExercisesMistakesVideosPresenter;

public class ExercisesMistakesVideosFragment extends BaseExercisesVideosFragment {
    @Override
    public final IBaseExercisesVideosPA.VA createPresenter() {
        return new ExercisesMistakesVideosPresenter(this);
    }

    @Override
    public final void selectVideoByUrl(final String videoUrl) {
        ((IExerciseVA) context).mistakeVideoSelected(videoUrl);
    }

    @Override
    public final boolean isPlayerReady() {
        // As in the other fragments, this cast fails with ClassCastException when the host context
        // is not an IExerciseVA.
        return ((IExerciseVA) context).canPlayVideo(1);
    }

    @Override
    public String getTagName() {
        return "ExercisesMistakesVideosFragment";
    }
}
