/*
 * Presenter contract with a VA side limited to a next-exercise call and an MA side with no members
 * of its own.
 */
package air.com.musclemotion.interfaces.workout.presenter;

import air.com.musclemotion.interfaces.presenter.IBasePA;

public interface IRestPA extends IBasePA {

    interface VA extends IBasePA.VA {
        void onNextExerciseSelected();
    }

    interface MA extends IBasePA.MA {}
}
