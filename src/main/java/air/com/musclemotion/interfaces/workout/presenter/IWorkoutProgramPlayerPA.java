/*
 * Exercise presenter contract whose VA side adds a call for choosing the next exercise; the MA
 * side is unchanged.
 */
package air.com.musclemotion.interfaces.workout.presenter;

import air.com.musclemotion.interfaces.presenter.IExercisePA;

public interface IWorkoutProgramPlayerPA extends IExercisePA {

    interface VA extends IExercisePA.VA {

        void nextExerciseSelected();
    }

    interface MA extends IExercisePA.MA {}
}
