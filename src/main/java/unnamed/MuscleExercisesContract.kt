/*
 * Sealed MVI contract binding the muscle-exercises state, action and event types together.
 */
package unnamed

sealed interface MuscleExercisesContract :
    MviActionsHandler<MuscleExercisesState, MuscleExercisesAction, MuscleExercisesEvent>
