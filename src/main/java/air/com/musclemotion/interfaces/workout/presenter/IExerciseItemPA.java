/*
 * Presenter contract whose VA side only reports that the next exercise was chosen; the MA side
 * adds nothing.
 */
package air.com.musclemotion.interfaces.workout.presenter;

import air.com.musclemotion.interfaces.presenter.IBasePA;

public interface IExerciseItemPA extends IBasePA {

    interface VA extends IBasePA.VA {
        void onNextExerciseSelected();
    }

    interface MA extends IBasePA.MA {}
}
