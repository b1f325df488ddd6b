/*
 * Reuses the correct-videos tab presenter for preparatory exercises. getExerciseVideos returns the
 * preparatory list and also pushes it to the view, and saved pager positions are forwarded to the
 * view too.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.AssetExtendedEJ;
import air.com.musclemotion.entities.Video;
import air.com.musclemotion.interfaces.presenter.IBaseExercisesPreparatoryPA;
import air.com.musclemotion.interfaces.view.IBaseExercisesPreparatoryVA;
import air.com.musclemotion.interfaces.view.IBaseVA;

import androidx.annotation.Nullable;

import io.realm.RealmList;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Preparatory exercises tab of an exercise.
 */
public class ExercisesPreparatoryPresenter extends ExercisesCorrectVideosPresenter
        implements IBaseExercisesPreparatoryPA.VA, IBaseExercisesPreparatoryPA.MA {

    public ExercisesPreparatoryPresenter(
            @NotNull final IBaseExercisesPreparatoryVA view) {
        super(view);
    }

    @Nullable
    @Override
    public final IBaseVA getView() {
        // The view is always cast to the preparatory view type, so any other view would throw
        // here. The constructor already requires that type.
        return (IBaseExercisesPreparatoryVA) super.getView();
    }

    public void getPositionVievPager(int positionVievPager) {
        // Despite its name, this method writes the position into the view and does not read it.
        if (getView() != null) {
            ((IBaseExercisesPreparatoryVA) super.getView()).
                    setPagerSavedPosition(positionVievPager);
        }
    }

    @Nullable
    @Override
    public final RealmList getExerciseVideos(AssetExtendedEJ exercise) {
        // The view receives the list as a side effect each time the videos are requested.
        getTypes(exercise.getPreparatoryExercises());
        return exercise.getPreparatoryExercises();
    }

    @Override
    public void setPagerSavedPosition(int positionVievPager) {
        // The base class handles the position first, and then the view gets the same value.
        super.setPagerSavedPosition(positionVievPager);
        getPositionVievPager(positionVievPager);
    }

    /**
     * Passes the preparatory exercises to the view.
     */
    private void getTypes(List<Video> preparatoryExercises) {
        if (getView() != null) {
            ((IBaseExercisesPreparatoryVA) super.getView()).typesTheoryId(preparatoryExercises);
        }
    }
}
