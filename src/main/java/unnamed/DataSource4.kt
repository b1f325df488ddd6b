package unnamed

/**
 * Refreshes the stored server timestamps at the start of a session, before the sync use cases
 * compare them with their local times.
 */
class DataSource4 private constructor(
    @JvmField val timestamps: ServerTimestampsRepository?,
    /** Set when built as the theory sub-item's refresh (AppComponent.createDataSource4). */
    @JvmField val theory: TheoryContentRepository?,
    /** Set when built as the downloads' exercise source (binding key 59). */
    @JvmField val exercises: FilterRepository?,
    @JvmField val logger: LogManager,
    /** Set when built over the exercise history's data source (the custom exercise screens). */
    @JvmField val history: ExerciseHistoryDataSource? = null
) {
    constructor(timestamps: ServerTimestampsRepository, logger: LogManager) : this(timestamps, null, null, logger)

    constructor(theory: TheoryContentRepository, logger: LogManager) : this(null, theory, null, logger)

    constructor(exercises: FilterRepository, logger: LogManager) : this(null, null, exercises, logger)

    constructor(history: ExerciseHistoryDataSource, logger: LogManager) : this(null, null, null, logger, history)

    /** Fetches the theory sub-item from the server and keeps it locally. */
    suspend fun fetchItem(id: String, senderDeeplinkId: String, section: String): Result<Unit> {
        val theory = theory!!
        return when (val remote = theory.fetchTheorySubItem(id, senderDeeplinkId, section)) {
            is Success -> theory.saveTheorySubItem(remote.value, section)
            is Failure -> {
                logger.logMessage("UpdateTheorySubItemUseCaseImpl", "Update Theory Sub Item | Args id: $id, section: $section | Failed | Cause: ${remote.error}", null)
                remote
            }
        }
    }

    /**
     * Brings the details of an exercise into Room: fetched from the back end and stored; when the
     * back end can't be reached, a stored copy is used as it is (offline). Success(true) when it
     * was stored anew.
     */
    suspend fun getExercise(exerciseId: String, senderDeeplinkId: String): Result<Boolean> {
        val repository = exercises!!
        return when (val remote = repository.fetchFullExercise(exerciseId, senderDeeplinkId)) {
            is Success -> when (val saved = repository.saveFullExercise(remote.value)) {
                is Success -> {
                    logger.logMessage("GetExerciseUseCaseImpl", "Get Exercise | Args exerciseId: $exerciseId | Success", null)
                    Success(true)
                }
                is Failure -> {
                    logger.logMessage("GetExerciseUseCaseImpl", "Save Exercise | Args exerciseId: $exerciseId | Failed | Cause: ${saved.error}", null)
                    saved
                }
            }
            is Failure -> {
                logger.logMessage("GetExerciseUseCaseImpl", "Get Exercise | Args exerciseId: $exerciseId | Failed | Cause: ${remote.error}", null)
                if (repository.checkFullExerciseExists(exerciseId).getOrNull() == true) Success(false) else remote
            }
        }
    }

    suspend fun loadAll(): Result<Unit> = when (val remote = timestamps!!.handleRequest()) {
        is Success -> when (val saved = timestamps.handleEvent(remote.value)) {
            is Success -> {
                logger.logMessage(TAG, "Update Server Timestamps | Success", null)
                saved
            }
            is Failure -> {
                logger.logMessage(TAG, "Update Server Timestamps Locally | Failed | Cause: ${saved.error}", null)
                Failure(GetOrUpdateLocalDataError(saved.error as ErrorDetail))
            }
        }
        is Failure -> {
            logger.logMessage(TAG, "Update Server Timestamps | Failed | Cause: ${remote.error}", null)
            Failure(AuthError(remote.error as ApiError))
        }
    }

    private companion object {
        const val TAG = "UpdateServerTimestampsUseCaseImpl"
    }
}
