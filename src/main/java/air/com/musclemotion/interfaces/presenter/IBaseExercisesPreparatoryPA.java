/*
 * Both nested contracts are empty and inherit everything from IBaseExercisesVideosPA unchanged.
 */
package air.com.musclemotion.interfaces.presenter;

public interface IBaseExercisesPreparatoryPA extends IBaseExercisesVideosPA {

    interface VA extends IBaseExercisesVideosPA.VA {

    }

    interface MA extends IBaseExercisesVideosPA.MA {

    }
}
