/*
 * Suspending shortcut passing all five arguments unchanged, in order, to the exercise reference's
 * fetchExercise.
 */
package unnamed

internal suspend fun ExerciseDataNetworkAccessor.requestExercise(gender: String, movementId: String, movementName: String, movementRegion: String, userToken: String) = exerciseReference.fetchExercise(gender, movementId, movementName, movementRegion, userToken)
