/*
 * Fetches one exercise by id and query through the repository's collection API, discarding the
 * result.
 */
package unnamed

class ExerciseLoadCoroutine(
    private val repository: Accessor,
    private val exerciseId: String,
    private val query: String
) {

    suspend fun invokeSuspend() {
        repository.api.collectionApi.fetchExercise(
            exerciseId,
            query
        )
    }
}
