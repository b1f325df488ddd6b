/*
 * Fixes the presenter, tag and player check for the correct-videos list, and forwards a chosen
 * video URL to the host context as an exercise video selection.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.interfaces.presenter.IBaseExercisesVideosPA;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.view.IExerciseVA;
import air.com.musclemotion.presenter.ExercisesCorrectVideosPresenter;

public class ExercisesCorrectVideosFragment extends BaseExercisesVideosFragment {

    @Override
    public IBaseExercisesVideosPA.VA createPresenter() {
        // Going through createCorrectVideosPresenter lets a subclass replace only that factory and
        // still have this method use it.
        return createCorrectVideosPresenter();
    }

    @Override
    public String getTagName() {
        return "ExercisesCorrectVideosFragment";
    }

    @Override
    public boolean isPlayerReady() {
        // The cast throws ClassCastException unless the host context implements IExerciseVA; the
        // sibling fragments pass 1 and 2 here instead of 0.
        return ((IExerciseVA) context).canPlayVideo(0);
    }

    public IBaseExercisesVideosPA.VA createCorrectVideosPresenter() {
        return new ExercisesCorrectVideosPresenter(this);
    }

    @Override
    public final void selectVideoByUrl(String videoUrl) {
        ((IExerciseVA) context).exerciseVideoSelected(videoUrl);
    }
}
