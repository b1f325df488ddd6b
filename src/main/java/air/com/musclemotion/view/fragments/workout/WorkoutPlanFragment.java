/*
 * Hosts a workout plan screen built on a pager and a bottom sheet, with WorkoutPlanPresenter
 * behind it. It sets the activity title from the plan name. Once views are configured, it asks the
 * presenter to store the current tab. On request, it swaps a list of a day's workouts into the
 * bottom-sheet container.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.workout.presenter.IWorkoutPlanPA;
import air.com.musclemotion.interfaces.workout.view.IWorkoutPlanVA;
import air.com.musclemotion.presenter.WorkoutPlanPresenter;
import air.com.musclemotion.view.adapters.workout.WorkoutPlanPagerAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public class WorkoutPlanFragment<T extends IWorkoutPlanPA.VA> extends BasePlanFragmentSheetBehaviorFragment<T, String> implements IWorkoutPlanVA {

    /**
     * The trainee and plan ids travel in the arguments bundle built by the base class, so they are
     * restored when Android recreates the fragment.
     */
    public static WorkoutPlanFragment createFragment(String traineeId, String planId) {
        Bundle args = createBundle(traineeId, planId);

        WorkoutPlanFragment fragment = new WorkoutPlanFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.workout_plan_fragment;
    }

    @Override
    public final void onPageSettled() {

    }


    @Override
    public final T createPresenter() {
        return (T) new WorkoutPlanPresenter(this);
    }

    @Override
    public String getTagName() {
        return "WorkoutPlanFragment";
    }

    @Override
    public final WorkoutPlanPagerAdapter createPagerAdapter() {
        return new WorkoutPlanPagerAdapter(getActivity(), getChildFragmentManager());
    }


    @Override
    public void makeViewsConfigs(View rootView) {
        if (getPresenter() != null) {
            ((IWorkoutPlanPA.VA) getPresenter()).saveCurrentTab(2);
        }
    }

    @Override
    public void displayPlanName(String planName) {
        // The plan's name is the screen's title.
        if (getActivity() != null) {
            getActivity().setTitle(planName);
        }
    }

    @Override
    public final void showWorkoutsFragment(String date, ArrayList<String> workoutsIds) {
        FragmentManager fm = getChildFragmentManager();
        // commitAllowingStateLoss lets the swap run even after the host has saved its state, where
        // commit would throw; the swap can then be lost if that state is restored.
        fm.beginTransaction()
                .replace(R.id.containerBottomSheet, WorkoutsListBottomSheetFragment.createInstance(date, workoutsIds))
                .commitAllowingStateLoss();
    }
}
