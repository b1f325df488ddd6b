/*
 * Concrete form of ExerciseActivity that adds no members of its own.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.interfaces.presenter.IExercisePA;

public class ExercisePlayerActivity<VA extends IExercisePA.VA> extends ExerciseActivity<VA> {
}
