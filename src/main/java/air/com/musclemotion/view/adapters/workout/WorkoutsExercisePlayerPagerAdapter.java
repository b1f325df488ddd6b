/*
 * Specializes the exercise player pager so that its muscles page is a WorkoutsMusclesFragment; the
 * constructor flags pass straight to the parent, and the factory is final, so subclasses cannot
 * swap the fragment again.
 */
package air.com.musclemotion.view.adapters.workout;

import air.com.musclemotion.view.adapters.ExercisePlayerPagerAdapter;
import air.com.musclemotion.view.fragments.MusclesFragment;
import air.com.musclemotion.view.fragments.workout.WorkoutsMusclesFragment;

import androidx.fragment.app.FragmentActivity;

public class WorkoutsExercisePlayerPagerAdapter extends ExercisePlayerPagerAdapter {

    public WorkoutsExercisePlayerPagerAdapter(FragmentActivity context, boolean addSequenceList, boolean needShowStatisticsBtn, boolean needShowMuscles) {
        super(context, addSequenceList, needShowStatisticsBtn, needShowMuscles);
    }

    @Override
    public final MusclesFragment createMusclesFragment() {
        return new WorkoutsMusclesFragment();
    }
}
