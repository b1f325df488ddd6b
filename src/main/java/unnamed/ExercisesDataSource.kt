package unnamed

/**
 * Brings the details of an exercise into Room: fetched from the back end and stored; when the back
 * end can't be reached, a stored copy is used as it is (offline). Success(true) when it was
 * stored anew.
 */
class ExercisesDataSource(private val repository: FilterRepository, private val logger: LogManager) {

    suspend fun getExercise(exerciseId: String, senderDeeplinkId: String): Result<Boolean> {
        return when (val remote = repository.fetchFullExercise(exerciseId, senderDeeplinkId)) {
            is Success -> when (val saved = repository.saveFullExercise(remote.value)) {
                is Success -> {
                    logger.logMessage(TAG, "Get Exercise | Args exerciseId: $exerciseId | Success", null)
                    Success(true)
                }
                is Failure -> {
                    logger.logMessage(TAG, "Save Exercise | Args exerciseId: $exerciseId | Failed | Cause: ${saved.error}", null)
                    saved
                }
            }
            is Failure -> {
                logger.logMessage(TAG, "Get Exercise | Args exerciseId: $exerciseId | Failed | Cause: ${remote.error}", null)
                if (repository.checkFullExerciseExists(exerciseId).getOrNull() == true) Success(false) else remote
            }
        }
    }

    private companion object {
        const val TAG = "GetExerciseUseCaseImpl"
    }
}
