/*
 * Shared base for workout-plan screens. onViewCreated binds the views, reads the plan options from
 * arguments built by createBundle and asks the presenter to load the plan. The presenter then
 * calls back displayPlanEntity and displayViewPager; the latter builds the subclass's pager
 * adapter, wires the tabs and selects the given page. Page changes re-highlight tabs, and settling
 * on a page hides the bottom sheet, saves the tab in the presenter and calls onPageSettled.
 * Workout selections all end in the abstract displayWorkouts, and the calendar, trainee and plan
 * getters read from the presenter, returning null when none is set.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.workout.ActionButtonState;
import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.interfaces.workout.IBasePlanListener;
import air.com.musclemotion.interfaces.workout.presenter.IBasePlanPA;
import air.com.musclemotion.interfaces.workout.view.IBasePlanVA;
import air.com.musclemotion.view.adapters.workout.BaseWorkoutsPagerAdapter;
import air.com.musclemotion.view.adapters.workout.WorkoutPlanPagerAdapter;
import air.com.musclemotion.view.custom.ExpandableTextView;
import air.com.musclemotion.view.custom.workout.PlanEditActionButton;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public abstract class BasePlanFragment<PA extends IBasePlanPA.VA<T>, T> extends BaseEventActivityListenerFragment<PA, IBasePlanListener> implements IBasePlanVA<T> {
    /**
     * Static, so every instance shares these flags, and the last fragment to run onViewCreated
     * with arguments overwrites them; isIsChromeOS reads isChromeOS from anywhere.
     */
    private static boolean isMMPlan;
    private static boolean isMMPlanNewAndPopular;
    private static boolean isChromeOS;

    public PlanEditActionButton editActionButton;
    public ViewGroup screenLayout;

    public abstract WorkoutPlanPagerAdapter createPagerAdapter();

    public ViewPager viewPager;
    public TabLayout tabLayout;
    public ExpandableTextView descriptionView;
    public BaseWorkoutsPagerAdapter pagerAdapter;

    @Nullable
    private TextView numberOFWeek;

    /**
     * These keys are read back in onViewCreated; when only this overload is used, the boolean
     * flags there default to false.
     */
    public static Bundle createBundle(String planId, String traineeId) {
        Bundle args = new Bundle();
        args.putString("key_plan_id", planId);
        args.putString("key_trainee_id", traineeId);
        return args;
    }

    /**
     * Adds the flags onViewCreated reads; isChromeOS here is the raw request, which is later
     * narrowed to landscape only.
     */
    public static Bundle createBundle(String planId, boolean isMmPlan, String traineeId, boolean isMMPlanNewAndPopular,
                                      boolean isChromeOS) {
        Bundle args = createBundle(planId, traineeId);
        args.putBoolean("is_mm_plan", isMmPlan);
        args.putBoolean("mm_plan_new_and_popular", isMMPlanNewAndPopular);
        args.putBoolean("is_chrome_os", isChromeOS);
        return args;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        screenLayout = view.findViewById(R.id.screenLayout);
        numberOFWeek = view.findViewById(R.id.numberOFWeek);

        viewPager = view.findViewById(R.id.viewPager);
        tabLayout = view.findViewById(R.id.tabLayout);
        descriptionView = view.findViewById(R.id.descriptionView);
        editActionButton = view.findViewById(R.id.actionButton);

        makeViewsConfigs(view);

        // Without a presenter or arguments, the view is not bound to the presenter and no plan is
        // requested.
        if (getPresenter() != null && getArguments() != null) {
            getPresenter().setView(this);

            Bundle bundle = getArguments();
            String planId = bundle.getString("key_plan_id");
            String traineeId = bundle.getString("key_trainee_id");
            isMMPlan = getArguments().getBoolean("is_mm_plan");
            isMMPlanNewAndPopular = getArguments().getBoolean("mm_plan_new_and_popular");
            isChromeOS = getArguments().getBoolean("is_chrome_os");
            // Keeps isChromeOS only in landscape: an argument of true in portrait ends as false,
            // and false stays false in any orientation.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && (isChromeOS)) {
                isChromeOS = true;
            } else {
                isChromeOS = false;
            }

            // New-and-popular plans load by plan id alone; all others also pass the trainee id.
            if (isMMPlanNewAndPopular)
                getPresenter().getPlan(planId);
            else getPresenter().loadPlan(traineeId, planId);

        }
    }

    @Override
    public void clearAllSelections() {
        // Needs displayViewPager to have created pagerAdapter first.
        pagerAdapter.clearSelections();
    }

    @Override
    public void displayPlanEntity(ActionButtonState state, PlanEntity planEntity) {
        screenLayout.setVisibility(View.VISIBLE);
        if ("mm_plans".equals(planEntity.getType())) {
            displayWeeksNumber(planEntity.getNumberOfWeeks());
        } else if(numberOFWeek != null){
            numberOFWeek.setVisibility(View.GONE);
        }

        displayPlanName(planEntity.getName());
        displayDescription(planEntity.getDescription());
    }

    /**
     * Picks singular or plural: 1 gives "1 " plus the week string, while 4 or 0 give the number
     * plus the weeks string. Layouts without the label skip this.
     */
    private void displayWeeksNumber(int weeks) {
        if (numberOFWeek == null) {
            return;
        }
        String weekText;
        if (weeks == 1)
            weekText = "1 " + getString(R.string.week);
        else weekText = weeks + " " + getString(R.string.weeks);
        numberOFWeek.setText(weekText);
    }

    /**
     * Reads the shared static flag, so it reflects the last fragment that loaded with arguments,
     * after the landscape filter.
     */
    public static boolean isIsChromeOS() {
        return isChromeOS;
    }

    @Override
    public void displayDescription(String description) {
        descriptionView.setText(description);
    }

    @Override
    public void showSingleWorkoutBottomSheet(final String workoutCalendarName, final String workoutId) {
        showWorkoutsBottomSheet(workoutCalendarName, new ArrayList<>(Collections.singletonList(workoutId)));
    }

    public abstract void displayWorkouts(String sheetHeader, ArrayList<String> workoutIds);

    @Override
    public void showWorkoutsBottomSheet(final String sheetHeader, final ArrayList<String> workoutIds) {
        displayWorkouts(sheetHeader, workoutIds);
    }

    @Override
    public void displayViewPager(int position) {
        this.pagerAdapter = createPagerAdapter();
        // Posting delays the selection until after the adapter is attached below, because
        // ViewPager ignores setCurrentItem while it has no adapter. If the page then changes,
        // onPageSelected re-highlights the matching tab.
        this.viewPager.post(() -> selectViewPagerItem(this, position));
        viewPager.setAdapter(this.pagerAdapter);
        viewPager.addOnPageChangeListener(onPageChangeListener);
        tabLayout.setupWithViewPager(viewPager);
        //сразу визуально выделяем первый tab
        highLightCurrentTab(0);
    }

    private void setViewPagerItem(int position) {
        viewPager.setCurrentItem(position);
    }


    @Override
    public void workoutSelected(WorkoutEntity workoutEntity) {
        // Only runs while attached to a context; a detached fragment drops the selection.
        if (getContext() != null)
            showSingleWorkoutBottomSheet(workoutEntity.getWorkoutCalendarName(), workoutEntity.getId());
    }

    @Override
    public void calendarDaySelected(T day) {
        if (getPresenter() != null)
            getPresenter().processCalendarDayClick(day);
    }

    /**
     * These presenter-backed getters return null when no presenter is set, so callers such as
     * child fragments must handle null.
     */
    @Nullable
    @Override
    public HashMap<T, CalendarItemEntity> getCalendarWorkouts() {
        if (getPresenter() != null)
            return getPresenter().getCalendarWorkouts();
        return null;
    }

    @Nullable
    @Override
    public String getTraineeId() {
        if (getPresenter() != null)
            return getPresenter().getTraineeId();
        return null;
    }

    @Nullable
    @Override
    public PlanEntity getCurrentPlan() {
        if (getPresenter() != null)
            return getPresenter().getPlanEntity();
        return null;
    }

    public abstract void onPageSettled();


    /**
     * Only page selection and the idle state are used; scroll offsets are ignored.
     */
    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // empty
        }

        @Override
        public void onPageSelected(int position) {
            highlightSelectedTab(BasePlanFragment.this, position);
        }

        @Override
        public void onPageScrollStateChanged(int i) {
            // Runs once a swipe fully settles, not while dragging, so the tab is saved once per
            // page change. hideBottomSheet does nothing here unless a subclass overrides it.
            if (i == ViewPager.SCROLL_STATE_IDLE) {
                hideBottomSheet();
                if (getPresenter() != null) {
                    getPresenter().saveCurrentTab(viewPager.getCurrentItem());
                }
                viewPager.getCurrentItem();
                onPageSettled();
            }
        }
    };

    /**
     * Hook for subclasses that have a bottom sheet; it is called when the pager settles.
     */
    public void hideBottomSheet() {
        // empty
    }

    /**
     * Resets every tab to its normal custom view from the adapter, then swaps the tab at position
     * for the selected view; position must be a valid tab index. It also reveals the edit button
     * when the layout has one.
     */
    private void highLightCurrentTab(int position) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(null);
            tab.setCustomView(pagerAdapter.getTabView(i));
        }

        TabLayout.Tab tab = tabLayout.getTabAt(position);
        tab.setCustomView(null);
        tab.setCustomView(pagerAdapter.getSelectedTabView(position));
        if (editActionButton != null) editActionButton.setVisibility(View.VISIBLE);
    }

    /**
     * Static entry points used from the lambda and the page listener to reach the private helpers.
     */
    public static void highlightSelectedTab(BasePlanFragment fragment, int position) {
        fragment.highLightCurrentTab(position);
    }

    public static void selectViewPagerItem(BasePlanFragment fragment, int position) {
        fragment.setViewPagerItem(position);
    }
}
