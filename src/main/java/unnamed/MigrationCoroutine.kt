/*
 * Runs one of two call sequences on the shared view model, selected by the variant fixed at
 * construction.
 */
package unnamed

class MigrationCoroutine(private val store: MuscleExercisesViewModel, private val variant: Int) {

    // The variant picks one of two load sequences.
    suspend fun run() {
        when (variant) {
            // Variant 0 groups the loaded map before updating remotely with true.
            0 -> {
                val exerciseMap = store.loadMuscleExercises()
                store.groupExercises(exerciseMap)
                store.remoteDataSource.updateExercises(true)
                store.categoryRepository.emit(Unit)
                store.sendEvent(HideLoadingEvent)
            }
            else -> {
                // Other variants update with false first and discard the loaded result.
                store.remoteDataSource.updateExercises(false)
                store.loadMuscleExercises()
                store.postEvent(DismissableEvent)
                store.categoryRepository.emit(Unit)
            }
        }
    }
}
