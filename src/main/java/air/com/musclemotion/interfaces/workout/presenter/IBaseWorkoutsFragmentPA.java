/*
 * Presenter contract for a workouts fragment. On the VA side, workouts are requested for a title
 * and an optional list of calendar items, and a chosen workout id is recorded. On the MA side, the
 * loaded WorkoutEntity list is delivered and a Context may be supplied.
 */
package air.com.musclemotion.interfaces.workout.presenter;

import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.interfaces.presenter.IBasePA;

import android.content.Context;

import androidx.annotation.Nullable;

import io.realm.RealmList;

import java.util.List;

public interface IBaseWorkoutsFragmentPA extends IBasePA {

    interface VA extends IBasePA.VA {

        /**
         * workoutIds may be null, so implementations must not assume a list is present.
         */
        void loadWorkouts(String title, @Nullable RealmList<CalendarItemEntity> workoutIds);

        void saveSelectedWorkoutId(String workoutId);
    }

    interface MA extends IBasePA.MA {

        void workoutsLoaded(List<WorkoutEntity> workouts);

        /**
         * May return null, so callers must check before using the Context.
         */
        @Nullable
        Context getContext();
    }
}
