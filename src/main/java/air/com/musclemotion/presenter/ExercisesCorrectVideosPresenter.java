/*
 * Supplies the correct-video list of an exercise to the shared videos-tab presenter it extends.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.AssetExtendedEJ;
import air.com.musclemotion.interfaces.view.IBaseExercisesVideosVA;

import androidx.annotation.Nullable;

import io.realm.RealmList;

import org.jetbrains.annotations.NotNull;

/**
 * Correct videos tab of an exercise.
 */

public class ExercisesCorrectVideosPresenter extends BaseExercisesVideosPresenter {

    public ExercisesCorrectVideosPresenter(@NotNull final IBaseExercisesVideosVA view) {
        super(view);
    }

    @Nullable
    @Override
    public RealmList getExerciseVideos(AssetExtendedEJ exercise) {
        // No filtering or sorting happens here. The list comes straight from getCorrectVideos.
        return exercise.getCorrectVideos();
    }
}
