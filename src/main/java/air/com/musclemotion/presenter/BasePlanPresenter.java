/*
 * Loads a workout plan, builds a map from calendar keys of type T to calendar items, and opens
 * bottom sheets for the days the user taps. loadPlan records the trainee and asks the model for
 * the plan. The model calls back planLoaded, which stores the plan and has the subclass build the
 * calendar map on the io scheduler; onPlanLoaded then stores the map and redraws the view on the
 * main thread. A day click looks the day up in the map: days with workout ids go to the model,
 * whose workoutsLoaded callback shows one or several workouts, and other days go to the subclass's
 * handleEmptyDay. currentTab keeps the selected pager page across redraws.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.workout.ActionButtonState;
import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.interfaces.workout.model.IBasePlanMA;
import air.com.musclemotion.interfaces.workout.presenter.IBasePlanPA;
import air.com.musclemotion.interfaces.workout.view.IBasePlanVA;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class BasePlanPresenter<VA extends IBasePlanVA<T>, MA extends IBasePlanMA<T>, T>
        extends BasePresenter<VA, MA>
        implements IBasePlanPA.VA<T>, IBasePlanPA.MA<T> {

    /**
     * Milliseconds to wait after the bottom sheet closes before calendar selections are cleared.
     */
    public static final int CLEAR_SELECTION_DELAY = 250;
    /**
     * Pager page shown by onPlanLoaded; saveCurrentTab sets it and resetCurrentTabIndex returns it
     * to 0.
     */
    public int currentTab;
    public String traineeId;
    @SuppressWarnings("WeakerAccess")
    public HashMap<T, CalendarItemEntity> calendarWorkouts;
    public PlanEntity planEntity;

    public BasePlanPresenter(@NonNull VA view) {
        super(view);
        ActionButtonState actionButtonState = ActionButtonState.SimpleButtonName;
    }

    /**
     * Stores the map even when the view is gone, then unlocks the UI, shows the saved tab, and
     * shows the plan title with the button state chosen by setActionButtonState.
     */
    private void onPlanLoaded(PlanEntity planEntity, HashMap<T, CalendarItemEntity> calendarWorkouts) {
        this.calendarWorkouts = calendarWorkouts;

        if (getView() != null) {
            /* Unlock ui */
            getView().unlockUi();

            /* Display currentViewPager page */
            getView().displayViewPager(currentTab);

            /* Title with plan name and buttons */
            getView().displayPlanEntity(setActionButtonState(ActionButtonState.SimpleButtonName), planEntity);
        }
    }

    /**
     * Logs the build failure and shows it to the view wrapped in an AppError.
     */
    private void onPlanLoadFailed(Throwable error) {
        Logger.e("BasePlanPresenter", "planLoaded(PlanEntity planEntity)", error);
        if (getView() != null) {
            getView().showError(new AppError(error));
        }
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    @Nullable
    public HashMap<T, CalendarItemEntity> getCalendarWorkouts() {
        return calendarWorkouts;
    }

    @Override
    public void getPlan(String planId) {
        if (getModelController() != null) {
            getModelController().getPlan(planId);
        }
    }

    @Nullable
    @Override
    public PlanEntity getPlanEntity() {
        return planEntity;
    }

    @Nullable
    @Override
    public String getPlanId() {
        return planEntity != null ? planEntity.getId() : null;
    }

    @Nullable
    @Override
    public String getPlanName() {
        return planEntity != null ? planEntity.getName() : null;
    }

    @Nullable
    @Override
    public String getTraineeId() {
        return traineeId;
    }

    @Override
    public void loadPlan(String traineeId, String planId) {
        this.traineeId = traineeId;
        if (getModelController() != null) {
            getModelController().loadPlanEntityFromDB(planId);
        }
    }

    @Override
    public void onCloseBottomSheetSelected() {
        // The delayed clear is added to the composite container, so it is dropped if the presenter
        // is destroyed within those 250 ms.
        getCompositeSubscription().add(
                Completable.timer(CLEAR_SELECTION_DELAY, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .subscribe(this::clearSelectionsOnClose));
    }

    @Override
    public void planLoaded(PlanEntity planEntity) {
        // The plan is stored before the asynchronous build starts, so getPlanId and getPlanName
        // work while the map is still loading; planEntity must be non-null because its calendar is
        // read at once.
        this.planEntity = planEntity;
        getCompositeSubscription().add(buildCalendarWorkouts(planEntity.getCalendar()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(calendarWorkouts -> onPlanLoaded(planEntity, calendarWorkouts),
                        this::onPlanLoadFailed));
    }

    @SuppressWarnings("WeakerAccess")
    public abstract Observable<HashMap<T, CalendarItemEntity>> buildCalendarWorkouts(RealmList<CalendarItemEntity> calendarItems);

    @Override
    public void processCalendarDayClick(T date) {
        if (calendarWorkouts != null && getView() != null) {
            CalendarItemEntity calendarItemEntity = calendarWorkouts.get(date);
            // Only a day with a non-empty id list reaches the model; a missing entry, a null list
            // or an empty list is treated as an empty day.
            if (calendarItemEntity != null && calendarItemEntity.getWorkoutIds() != null && calendarItemEntity.getWorkoutIds().size() > 0) {
                if (getModelController() != null) {
                    getModelController().loadWorkouts(date, calendarItemEntity.getWorkoutIds());
                }
            } else {
                handleEmptyDay(date);
            }
        }
    }

    @SuppressWarnings("WeakerAccess")
    public abstract void handleEmptyDay(T date);

    /**
     * Hook that returns its argument unchanged; a subclass can override it to pick another state
     * for the plan title.
     */
    @SuppressWarnings("WeakerAccess")
    public ActionButtonState setActionButtonState(ActionButtonState actionButtonState) {
        return actionButtonState;
    }

    private void clearSelectionsOnClose() {
        if (getView() != null) {
            getView().clearAllSelections();
        }
    }

    @Override
    public void resetCurrentTabIndex() {
        currentTab = 0;
    }

    @Override
    public void saveCurrentTab(int position) {
        currentTab = position;
    }

    @SuppressWarnings("WeakerAccess")
    public abstract String getDayTitle(Object date);

    @Override
    public void workoutsLoaded(T date, List<WorkoutEntity> workouts) {
        // Nothing is shown once the view or its context is gone.
        if (getView() != null && getContext() != null) {

            int workoutsCount = workouts.size();

            // Zero loaded workouts is handled like an empty day; more than one opens a list sheet
            // with all their ids in order, and exactly one opens the single-workout sheet.
            if (workoutsCount == 0) {
                handleEmptyDay(date);
            } else {
                String dayTitle = getDayTitle(date);
                if (workoutsCount > 1) {
                    ArrayList<String> workoutIds = new ArrayList<>();
                    for (WorkoutEntity workoutEntity : workouts) {
                        workoutIds.add(workoutEntity.getId());
                    }
                    getView().showWorkoutsBottomSheet(dayTitle, workoutIds);
                } else {
                    WorkoutEntity workoutEntity = workouts.get(0);
                    getView().showSingleWorkoutBottomSheet(dayTitle, workoutEntity.getId());
                }
            }
        }
    }
}
