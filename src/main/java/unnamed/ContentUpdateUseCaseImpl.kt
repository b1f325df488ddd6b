/*
 * Keeps locally stored exercises, filters and per-muscle exercise lists in step with a server by
 * comparing the server's update times with times kept in local preferences. One class serves three
 * use case interfaces, and the kind field decides whether updateExercises and updateLocally work
 * on exercises or on filters. Each public path first checks local state or timestamps, then calls
 * updateLocally or updateMuscleExercisesLocally. Those methods fetch through the repository, store
 * the result and pass the current time under a preferences key. Results travel as Success or
 * Failure values, and lower errors are rewrapped at each layer.
 */
package unnamed

import java.util.Date
import kotlinx.coroutines.flow.first

/**
 * An instance is fixed to one flow when it is built, so the same object answers updateExercises
 * either for exercises or for filters. updateMuscleExercises ignores kind.
 */
class ContentUpdateUseCaseImpl : UpdateExercisesUseCase, UpdateMuscleExercisesUseCase, UpdateFiltersUseCase {

    // 0 runs the exercises flow, any other value the filters flow
    @JvmField
    val kind: Int
    /**
     * Repository used for the local emptiness checks and replacements and also for the remote
     * fetches of exercises, filters and muscle exercises.
     */
    @JvmField
    val database: FilterRepository
    /**
     * Source of ServerTimestamps; every path here that compares times calls handleResponse afresh
     * and treats a null value as a failure.
     */
    @JvmField
    val remoteSource: ServerTimestampsRepository
    /**
     * Holds the last local update time in milliseconds under one key per data set: exercises,
     * filters and muscle exercises.
     */
    @JvmField
    val localRepository: PlayerPreferences
    @JvmField
    val logger: LogManager

    /**
     * Lets the caller choose kind; pass 0 for the exercises flow.
     */
    constructor(
        database: FilterRepository,
        remoteSource: ServerTimestampsRepository,
        localRepository: PlayerPreferences,
        logger: LogManager,
        kind: Int
    ) : super() {
        this.kind = kind
        this.database = database
        this.remoteSource = remoteSource
        this.localRepository = localRepository
        this.logger = logger
    }

    /**
     * Fixes kind to 2, so instances built here run the filters flow; localRepository comes before
     * remoteSource in this parameter list, unlike in the other constructor.
     */
    constructor(
        database: FilterRepository, localRepository: PlayerPreferences, remoteSource: ServerTimestampsRepository,
        logger: LogManager
    ) : super() {
        this.kind = 2
        this.database = database
        this.localRepository = localRepository
        this.remoteSource = remoteSource
        this.logger = logger
    }

    suspend override fun updateExercises(
        isRemoteExercisesChecked: Boolean
    ): Result<Boolean> {
        if (kind == 0) {
            val checkResult: Result<Boolean> = database.isExercisesPreviewEmpty()
            if (checkResult is Failure) {
                logger.logMessage(
                    "UpdateExercisesUseCaseImpl",
                    "Get Is Exercises Preview List Is Empty | Failed | Cause: ${checkResult.error}",
                    null
                )
            }

            val isPreviewEmpty: Boolean? = checkResult.getOrNull()

            // An empty preview list triggers an update before the flag or the server times are
            // looked at; anything but true, including a null from a failed check, falls through to
            // the later checks.
            if (isPreviewEmpty == true) {
                logger.logMessage(
                    "UpdateExercisesUseCaseImpl",
                    "Update Exercises | Info | Exercises is need to be updated",
                    null
                )
                // Successes pass updateLocally's Boolean through, while its failures are rewrapped
                // as MissingKey.
                val updateExercisesLocallyResult: Result<Boolean> = updateLocally()
                return when (updateExercisesLocallyResult) {
                    is Success -> {
                        Success(updateExercisesLocallyResult.value)
                    }

                    is Failure -> {
                        Failure(
                            MissingKey(
                                cause = updateExercisesLocallyResult.error as ErrorCause
                            )
                        )
                    }
                }
            }

            // Without the timestamp check the exercises are updated unconditionally
            if (!isRemoteExercisesChecked) {
                val updateExercisesLocallyResult: Result<Boolean> = updateLocally()
                return when (updateExercisesLocallyResult) {
                    is Success -> {
                        Success(updateExercisesLocallyResult.value)
                    }

                    is Failure -> {
                        Failure(
                            MissingKey(
                                cause = updateExercisesLocallyResult.error as ErrorCause
                            )
                        )
                    }
                }
            }

            // Reached only when the preview list is not known to be empty and the flag is set.
            val timestamps: ServerTimestamps? = remoteSource.handleResponse().getOrNull()

            if (timestamps == null) {
                logger.logMessage(
                    "UpdateExercisesUseCaseImpl",
                    "Update Exercises | Failed | Server timestamps are null!",
                    null
                )
                return Failure(
                    SingletonObject
                )
            }

            // first() takes the current value of the preferences flow for the exercises key and
            // suspends until the flow emits.
            val localTimestamp = localRepository.observeValue("video_with_details_exercises").first()
            // The server time is in seconds and the local one in milliseconds, so the server value
            // is scaled by 1000: exercisesUpdatedAt 50 becomes 50_000 ms, and with a local value
            // of 60_000 the exercises count as up to date.
            val serverTimestamp = timestamps.exercisesUpdatedAt * 1000L
            val serverUpdateValue = Date(serverTimestamp)
            val localUpdateValue = Date(localTimestamp)

            // Equal times also count as up to date, so only a strictly newer server time reaches
            // the update below.
            if (serverUpdateValue <= localUpdateValue) {
                logger.logMessage(
                    "UpdateExercisesUseCaseImpl",
                    "Update Exercises | Canceled | Exercises are up to date",
                    null
                )
                // false here means no update was needed, not that one failed.
                return Success(false)
            }

            logger.logMessage(
                "UpdateExercisesUseCaseImpl",
                "Update Exercises | Info | Exercises is need to be updated",
                null
            )
            val updateExercisesLocallyResult: Result<Boolean> = updateLocally()
            return when (updateExercisesLocallyResult) {
                is Success -> {
                    Success(updateExercisesLocallyResult.value)
                }

                is Failure -> {
                    Failure(
                        MissingKey(
                            cause = updateExercisesLocallyResult.error as ErrorCause
                        )
                    )
                }
            }
        } else {
            // Without the checks the filters are updated unconditionally
            if (!isRemoteExercisesChecked) {
                return updateFilters()
            }

            // Unlike the exercises flow, the flag is checked before the emptiness check, so with
            // the flag off the filters list is never inspected.
            when (val checkResult = database.isFiltersListEmpty()) {
                is Success -> {
                    val isEmpty = checkResult.value
                    logger.logMessage(
                        "UpdateFiltersUseCaseImpl",
                        "Get Is Filters List Is Empty | Success | Is empty: $isEmpty",
                        null
                    )
                    // A non-empty list, like a failed check, goes on to the timestamp comparison.
                    if (isEmpty) {
                        return updateFilters()
                    }
                }

                is Failure -> {
                    logger.logMessage(
                    "UpdateFiltersUseCaseImpl",
                    "Get Is Filters List Is Empty | Failed | Cause: ${checkResult.error}",
                    null
                )
                }
            }

            val timestamps: ServerTimestamps? = remoteSource.handleResponse().getOrNull()

            if (timestamps == null) {
                logger.logMessage(
                    "UpdateFiltersUseCaseImpl",
                    "Update Filters | Failed | Cause: server timestamps are null!",
                    null
                )
                return Failure(
                    SingletonObject
                )
            }

            // Filters have their own local key and server field, so they are compared
            // independently of exercises.
            val localTimestamp = localRepository.observeValue("video_with_details_filters").first()
            val serverTimestamp = timestamps.filtersUpdatedAt * 1000L
            val serverUpdateValue = Date(serverTimestamp)
            val localUpdateValue = Date(localTimestamp)

            if (serverUpdateValue <= localUpdateValue) {
                logger.logMessage(
                    "UpdateFiltersUseCaseImpl",
                    "Update Filters | Info | Filters are up to date",
                    null
                )
                return Success(false)
            }

            return updateFilters()
        }
    }


    /**
     * Delegates to updateLocally, which picks its branch by kind, so on an instance with kind 0
     * this refreshes exercises rather than filters. Successes pass the Boolean through, and
     * failures are rewrapped as MissingKey.
     */
    suspend override fun updateFilters(): Result<Boolean> {
        logger.logMessage(
            "UpdateFiltersUseCaseImpl",
            "Update Filters | Info | Filters are need to be updated",
            null
        )
        val updateExercisesLocallyResult: Result<Boolean> = updateLocally()
        return when (updateExercisesLocallyResult) {
            is Success -> {
                Success(updateExercisesLocallyResult.value)
            }

            is Failure -> {
                Failure(
                    MissingKey(
                        cause = updateExercisesLocallyResult.error as ErrorCause
                    )
                )
            }
        }
    }

    /**
     * Uses the server's exercises time but compares it against a separate local key. When the
     * server is newer, clearMuscleExercises must succeed before the read; if it fails, that failure
     * is returned and no read happens.
     */
    suspend override fun updateMuscleExercises(partName: String): Result<MuscleExercises> {
        val result = remoteSource.handleResponse()
        val timestamps: ServerTimestamps? = result.getOrNull()

        if (timestamps == null) {
            logger.logMessage(
                "UpdateMuscleExercisesUseCaseImpl",
                "Update Muscle Exercises | Failed | Server timestamps are null!",
                null
            )
            // Here a missing timestamp becomes a GetOrUpdateLocalDataError wrapping a new
            // Exception, not the SingletonObject used by the other flows.
            return Failure(
                GetOrUpdateLocalDataError(
                    ExceptionWrapper(
                        Exception("Server timestamps not found")
                    )
                )
            )
        }

        val localTimestamp = localRepository.observeValue("video_with_details_muscle_exercises").first()
        val serverTimestamp = timestamps.exercisesUpdatedAt * 1000L
        val serverUpdateValue = Date(serverTimestamp)
        val localUpdateValue = Date(localTimestamp)

        // When local data is current, the local path runs without clearing, so any stored list for
        // partName is returned as is.
        if (serverUpdateValue <= localUpdateValue) {
            return updateMuscleExercisesLocally(partName = partName)
        }

        logger.logMessage(
            "UpdateMuscleExercisesUseCaseImpl",
            "Update Muscle Exercises | Info | Exercises is need to be updated",
            null
        )

        // Holds the outcome of clearMuscleExercises; a failure's error is cast to ErrorDetail and
        // wrapped, and nothing is read.
        val saveFiltersResult = database.clearMuscleExercises()
        return when (saveFiltersResult) {
            is Success -> {
                updateMuscleExercisesLocally(partName = partName)
            }

            is Failure -> {
                Failure(
                    GetOrUpdateLocalDataError(saveFiltersResult.error as ErrorDetail)
                )
            }
        }
    }

    /**
     * Runs the fetch-then-replace step for the data set chosen by kind and returns true only when
     * both the remote fetch and the local replacement succeed; it never returns Success(false).
     * Fetch failures are cast to ApiError and wrapped in AuthError. Replacement failures are cast
     * to ErrorDetail and wrapped in GetOrUpdateLocalDataError.
     */
    suspend fun updateLocally(): Result<Boolean> {
        return if (kind == 0) {
            when (val exercisesResult = database.fetchExercises()) {
                is Success -> {
                    logger.logMessage(
                        "UpdateExercisesUseCaseImpl", "Update Exercises | Success", null
                    )
                    when (val replaceResult = database.replaceExercises(exercisesResult.value)) {
                        is Success -> {
                            // The current time is passed under the exercises key only after the
                            // replace succeeds. A failed fetch or replace records no new time, so
                            // the next timestamp check still sees the server as newer.
                            localRepository.fetchProgress(
                                "video_with_details_exercises", System.currentTimeMillis()
                            )
                            logger.logMessage(
                                "UpdateExercisesUseCaseImpl", "Update Exercises Locally | Success", null
                            )
                            Success(true)
                        }

                        is Failure -> {
                            val error = replaceResult.error as ErrorDetail
                            logger.logMessage(
                                "UpdateExercisesUseCaseImpl",
                                "Update Exercises | Failed | Cause: $error",
                                null
                            )
                            Failure(
                                GetOrUpdateLocalDataError(error)
                            )
                        }
                    }
                }

                is Failure -> {
                    val error = exercisesResult.error as ApiError
                    logger.logMessage(
                        "UpdateExercisesUseCaseImpl",
                        "Update Exercises | Failed | Cause: $error",
                        null
                    )
                    Failure(
                        AuthError(
                            cause = error
                        )
                    )
                }
            }
        } else {
            when (val filtersResult = database.fetchFilters()) {
                is Success -> {
                    logger.logMessage(
                        "UpdateFiltersUseCaseImpl", "Update Filters | Success", null
                    )
                    when (val removeResult = database.replaceFilters(filtersResult.value)) {
                        is Success -> {
                            logger.logMessage(
                                "UpdateFiltersUseCaseImpl", "Update Filters Locally | Success", null
                            )
                            // Same ordering as the exercises branch: the filters key gets the
                            // current time only after replaceFilters succeeds.
                            localRepository.fetchProgress(
                                "video_with_details_filters", System.currentTimeMillis()
                            )
                            Success(true)
                        }

                        is Failure -> {
                            val error = removeResult.error as ErrorDetail
                            logger.logMessage(
                                "UpdateFiltersUseCaseImpl",
                                "Update Filters Locally | Failed | Cause: $error",
                                null
                            )
                            Failure(
                                GetOrUpdateLocalDataError(error)
                            )
                        }
                    }
                }

                is Failure -> {
                    val error = filtersResult.error as ApiError
                    logger.logMessage(
                        "UpdateFiltersUseCaseImpl",
                        "Update Filters | Failed | Cause: $error",
                        null
                    )
                    Failure(
                        AuthError(
                            cause = error
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns the stored list for partName when one exists; otherwise it fetches the list, saves
     * it and passes the current time under the muscle key. After a fetch, the value returned is
     * the fetched object, not a re-read of what was saved.
     */
    suspend fun updateMuscleExercisesLocally(partName: String): Result<MuscleExercises> {
        // Cached data is returned as is, without a remote fetch
        val cachedExercises: MuscleExercises? =
            database.getMuscleExercises(partName).first().getOrNull()
        if (cachedExercises != null) {
            return Success(cachedExercises)
        }

        // Any null from the cached read leads to a remote fetch for partName.
        return when (val muscleExercisesResult = database.fetchMuscleExercises(partName)) {
            is Success -> {
                val muscleExercises = muscleExercisesResult.value
                logger.logMessage(
                    "UpdateMuscleExercisesUseCaseImpl", "Update Muscle Exercises | Success", null
                )
                when (val saveResult = database.saveMuscleExercises(muscleExercises)) {
                    is Success -> {
                        // The save succeeded, so the time is recorded and control continues to the
                        // success log below.
                        localRepository.fetchProgress(
                            "video_with_details_muscle_exercises", System.currentTimeMillis()
                        )
                    }

                    is Failure -> {
                        val error = saveResult.error as ErrorDetail
                        logger.logMessage(
                            "UpdateMuscleExercisesUseCaseImpl",
                            "Update Muscle Exercises Locally | Failed | Cause: $error",
                            null
                        )
                        // A save failure returns early, so the fetched data is dropped and no time
                        // is recorded.
                        return Failure(
                            GetOrUpdateLocalDataError(error)
                        )
                    }
                }
                logger.logMessage(
                    "UpdateMuscleExercisesUseCaseImpl",
                    "Update Muscle Exercises Locally | Success",
                    null
                )
                Success(muscleExercises)
            }

            is Failure -> {
                // Fetch failures become AuthError, the same mapping that updateLocally uses.
                val error = muscleExercisesResult.error as ApiError
                logger.logMessage(
                    "UpdateMuscleExercisesUseCaseImpl",
                    "Update Muscle Exercises | Failed | Cause: $error",
                    null
                )
                Failure(
                    AuthError(
                        cause = error
                    )
                )
            }
        }
    }
}
