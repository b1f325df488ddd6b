/*
 * Presenter contract for a calendar fragment: the VA side builds calendar items for a user and
 * optional plan and reports a selected day key, and the MA side adds nothing.
 */
package air.com.musclemotion.interfaces.workout.presenter;

import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.presenter.IBasePA;

import androidx.annotation.Nullable;

public interface IWorkoutCalendarFragmentPA extends IBasePA {

    interface VA extends IBasePA.VA {

        /**
         * planEntity may be null; implementations must not assume a plan is present.
         */
        void prepareCalendarItems(String userId, @Nullable PlanEntity planEntity);

        /**
         * key is a String, the same type IWorkoutCalendarFragmentVA.calendarDaySelected takes.
         */
        void onCalendarDaySelected(String key);
    }

    interface MA extends IBasePA.MA {

    }
}
