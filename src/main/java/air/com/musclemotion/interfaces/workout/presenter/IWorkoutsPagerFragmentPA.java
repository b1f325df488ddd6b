/*
 * Pager presenter contract that reuses both sides of IBaseWorkoutsFragmentPA without additions.
 */
package air.com.musclemotion.interfaces.workout.presenter;

public interface IWorkoutsPagerFragmentPA extends IBaseWorkoutsFragmentPA {

    interface VA extends IBaseWorkoutsFragmentPA.VA {

    }

    interface MA extends IBaseWorkoutsFragmentPA.MA {

    }
}
