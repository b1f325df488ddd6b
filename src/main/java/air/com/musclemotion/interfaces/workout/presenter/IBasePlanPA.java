/*
 * Presenter contract split into a VA side and an MA side, both generic over a Day key that matches
 * IBasePlanMA and IBasePlanVA. Through the VA side a plan is loaded or fetched, calendar day
 * clicks, tab changes and bottom-sheet closing are reported, and plan state is read back; every
 * getter there may return null. The MA side takes the loaded PlanEntity and the workouts for a
 * given Day.
 */
package air.com.musclemotion.interfaces.workout.presenter;

import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.interfaces.presenter.IBasePA;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;

public interface IBasePlanPA extends IBasePA {

    interface VA<Day> extends IBasePA.VA {

        void loadPlan(String planId, String traineeId);

        void getPlan(String planId);

        void processCalendarDayClick(Day day);

        /**
         * Keyed by the same Day type that processCalendarDayClick and MA.workoutsLoaded receive,
         * and null when no calendar data is held.
         */
        @Nullable
        HashMap<Day, CalendarItemEntity> getCalendarWorkouts();

        @Nullable
        PlanEntity getPlanEntity();

        @Nullable
        String getPlanName();

        @Nullable
        String getPlanId();

        @Nullable
        String getTraineeId();

        void resetCurrentTabIndex();

        /**
         * position is the tab index to keep; resetCurrentTabIndex discards it.
         */
        void saveCurrentTab(int position);

        void onCloseBottomSheetSelected();
    }

    interface MA<Day> extends IBasePA.MA {

        void planLoaded(PlanEntity plan);

        /**
         * The Day argument is of the same type as the one passed to IBasePlanMA.loadWorkouts,
         * which ties the list to its calendar entry.
         */
        void workoutsLoaded(Day day, List<WorkoutEntity> workouts);
    }
}
