/*
 * View contract for a plan screen, generic over a Day key. It shows the plan with an action button
 * state, its name and description, a pager at a tab index and a selected calendar day. It opens
 * workout sheets either for several workout ids or for one, and exposes calendar workouts, trainee
 * id and current plan, each of which may be null.
 */
package air.com.musclemotion.interfaces.workout.view;

import air.com.musclemotion.entities.workout.ActionButtonState;
import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.interfaces.view.IBaseVA;

import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;

public interface IBasePlanVA<Day> extends IBaseVA {

    /**
     * actionBtnDrawableId holds an ActionButtonState, not a numeric id.
     */
    void displayPlanEntity(ActionButtonState actionBtnDrawableId, PlanEntity planEntity);

    @Nullable
    HashMap<Day, CalendarItemEntity> getCalendarWorkouts();

    @Nullable
    String getTraineeId();

    void displayDescription(String description);

    void displayPlanName(String planName);

    @Nullable
    PlanEntity getCurrentPlan();

    void displayViewPager(int currentTabIndex);

    void calendarDaySelected(Day day);

    void clearAllSelections();

    void showWorkoutsBottomSheet(String planName, ArrayList<String> workoutIds);

    /**
     * The single-workout form needs the trainee id, while the multi-workout form takes the plan
     * name instead.
     */
    void showSingleWorkoutBottomSheet(String traineeId, String workoutId);

    void makeViewsConfigs(View view);

    void workoutSelected(WorkoutEntity workoutEntity);
}
