/*
 * Adds a workouts bottom sheet to the plan screen. onViewCreated runs the base setup, then binds
 * the sheet's behavior, starts it hidden and wires the close view and the arrow button. Workouts
 * chosen in the base class are shown by replacing a child fragment inside the sheet, and the arrow
 * icon rotates as the sheet slides.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.IBottomSheetVA;
import air.com.musclemotion.interfaces.workout.presenter.IBasePlanPA;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

public abstract class BasePlanFragmentSheetBehaviorFragment<PA extends IBasePlanPA.VA<T>, T> extends BasePlanFragment<PA, T> implements IBottomSheetVA {

    /**
     * Set in onViewCreated; the hide, toggle and collapse methods need it to exist.
     */
    public BottomSheetBehavior bottomSheetBehavior;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        configWorkoutsBottomSheet(view);
    }

    private void configWorkoutsBottomSheet(View view) {
        RelativeLayout bottomSheet = view.findViewById(R.id.workoutsBottomSheet);
        // BottomSheetBehavior.from throws unless the sheet's layout params carry a
        // BottomSheetBehavior, typically as a CoordinatorLayout child.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);

        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        View closeView = bottomSheet.findViewById(R.id.workoutsBottomSheetCloseView);
        closeView.setOnClickListener(v -> dispatchCloseClick(this, v));
        ImageView arrowBtn = bottomSheet.findViewById(R.id.arrowBtn);
        arrowBtn.setOnClickListener(v -> dispatchToggleClick(this, v));

        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Resets the arrow once the sheet is hidden, since onSlide ignores the negative
                // offsets reached while hiding.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    arrowBtn.setRotation(0f);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // The arrow turns three times faster than the slide and stops at 180 degrees: an
                // offset of 0.2 gives 108 degrees, and 0.5 gives 180.
                if (slideOffset >= 0F) {
                    arrowBtn.setRotation(Math.min(slideOffset * 180f * 3f, 180f));
                }
            }
        });
    }

    public void showWorkoutsFragment(String workoutCalendarName, ArrayList<String> workoutIds) {
        // commitAllowingStateLoss lets this run after the state is saved without throwing, at the
        // cost of losing the change if that state is restored.
        getChildFragmentManager().beginTransaction().replace(R.id.containerBottomSheet,
                WorkoutsBottomSheetFragment.createInstance(workoutCalendarName, workoutIds)).commitAllowingStateLoss();
    }

    @Override
    public void displayWorkouts(String workoutCalendarName, ArrayList<String> workoutIds) {
        showWorkoutsFragment(workoutCalendarName, workoutIds);
    }

    /**
     * Unlike hideBottomSheet, this also tells the presenter that the sheet was closed by the user.
     */
    private void closeBottomSheet(View view) {
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN)
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        if (getPresenter() != null)
            getPresenter().onCloseBottomSheetSelected();
    }

    @Override
    public final void hideBottomSheet() {
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN)
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * Collapsed goes to expanded; every other state, including hidden or expanded, goes to
     * collapsed.
     */
    private void toggleBottomSheet(View view) {
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public void bottomSheetViewsPrepared() {
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_COLLAPSED)
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    public static void dispatchToggleClick(BasePlanFragmentSheetBehaviorFragment fragment, View view) {
        fragment.toggleBottomSheet(view);
    }

    public static void dispatchCloseClick(BasePlanFragmentSheetBehaviorFragment fragment, View view) {
        fragment.closeBottomSheet(view);
    }
}
