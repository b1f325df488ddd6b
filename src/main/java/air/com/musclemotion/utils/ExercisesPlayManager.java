/*
 * Subclass of BaseExercisesPlayManager in this package; it adds no members.
 */
package air.com.musclemotion.utils;

import air.com.musclemotion.utils.workout.BaseExercisesPlayManager;

public class ExercisesPlayManager extends BaseExercisesPlayManager {}
