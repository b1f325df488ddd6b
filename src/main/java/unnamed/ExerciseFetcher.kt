/*
 * Asks the exercises repository's remote source to fetch exercises for one category and item key,
 * keeping nothing it returns.
 */
package unnamed

class ExerciseFetcher(
    private val interactor: ExercisesInteractor,
    private val categoryKey: String,
    private val itemKey: String,
) {
    suspend fun fetch() {
        interactor.repository.remoteSource.fetchExercises(categoryKey, itemKey)
    }
}
