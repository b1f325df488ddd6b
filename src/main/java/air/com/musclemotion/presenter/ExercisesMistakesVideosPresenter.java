/*
 * Supplies the mistake-video list of an exercise to the shared videos-tab presenter. The method is
 * final, so subclasses cannot swap the list.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.AssetExtendedEJ;
import air.com.musclemotion.interfaces.view.IBaseExercisesVideosVA;

import androidx.annotation.Nullable;

import io.realm.RealmList;

import org.jetbrains.annotations.NotNull;

/*
 * Mistake videos tab of an exercise.
 * */
public class ExercisesMistakesVideosPresenter extends BaseExercisesVideosPresenter {
    public ExercisesMistakesVideosPresenter(@NotNull final IBaseExercisesVideosVA view) {
        super(view);
    }

    @Nullable
    @Override
    public final RealmList getExerciseVideos(AssetExtendedEJ exercise) {
        // The list comes unfiltered, straight from getMistakeVideos.
        return exercise.getMistakeVideos();
    }
}
