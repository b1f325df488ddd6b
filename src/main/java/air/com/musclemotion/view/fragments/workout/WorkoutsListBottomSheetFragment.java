/*
 * A variant of the workouts bottom sheet that uses WorkoutsListBottomSheetPresenter and sends item
 * taps to that presenter's onExerciseItemSelected instead of itemSelected. Argument keys, list
 * setup and loading come from the parent class.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.workout.presenter.IWorkoutsBottomSheetPA;
import air.com.musclemotion.interfaces.workout.presenter.IWorkoutsListBottomSheetPA;
import air.com.musclemotion.presenter.WorkoutsListBottomSheetPresenter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public class WorkoutsListBottomSheetFragment<T extends IWorkoutsListBottomSheetPA.VA> extends WorkoutsBottomSheetFragment {

    /**
     * Writes the same argument keys the parent's onViewCreated reads, so the parent's loading
     * works unchanged.
     */
    public static WorkoutsListBottomSheetFragment createInstance(String title, ArrayList<String> workoutsId) {
        WorkoutsListBottomSheetFragment fragment = new WorkoutsListBottomSheetFragment();

        Bundle args = new Bundle();
        args.putStringArrayList("workouts_ids", workoutsId);
        args.putString(TITLE, title);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final IWorkoutsBottomSheetPA.VA createBottomSheetPresenter() {
        return new WorkoutsListBottomSheetPresenter(this);
    }

    /**
     * Both factory methods are overridden, so the presenter type does not depend on which one the
     * base class calls.
     */
    @Override
    public final IBasePA.VA createPresenter() {
        return new WorkoutsListBottomSheetPresenter(this);
    }

    @Override
    public String getTagName() {
        return "WorkoutsListBottomSheetFragment";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must follow super.onViewCreated, which creates the adapter and installs the parent's
        // listener; setting the listener here replaces that one.
        adapter.setWorkoutItemSelectListener(this::dispatchExerciseItemSelected);
    }

    private void dispatchExerciseItemSelected(WorkoutItemEntity exercise) {
        if (getPresenter() != null) {
            ((IWorkoutsListBottomSheetPA.VA) getPresenter()).onExerciseItemSelected(exercise);
        }
    }
}
