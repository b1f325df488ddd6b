/*
 * Bundles several unrelated suspend actions into one callable, chosen by the integer id fixed at
 * construction, with owner and outcome as untyped inputs that each branch casts to the types it
 * needs. Several ids only hand a new task to the owner's executor and return Unit without waiting
 * for it. Others read a datastore file, run a block inside a database transaction, run a sync, or
 * refresh local FAQ, home-screen or most-viewed tables and report Success or Failure. A mismatched
 * id, owner or outcome surfaces as a cast exception when invoke runs, not at construction.
 */
package unnamed

import java.io.FileInputStream
import java.io.FileNotFoundException

/**
 * owner is the object whose executor, repository or data source a branch uses, outcome is the
 * value or block it acts on, and id picks the branch; none of them is checked until invoke.
 */
internal class SuspendTask(
    private val owner: Any?,
    private val outcome: Any?,
    private val id: Int,
) : suspend () -> Any? {

    /**
     * Leaves owner null, which only ids 5 and 8 tolerate because those branches read outcome
     * alone; any other id then fails on its owner cast.
     */
    constructor(outcome: Any?, id: Int) : this(null, outcome, id)

    override suspend fun invoke(): Any? {
        // Ids 0 to 4, 6, 7 and 9 follow one pattern: cast owner, build a task from outcome, pass
        // it to owner.executor.execute and return Unit at once without waiting for that task. For
        // example, id 1 with a LocalAnatomyDatasource and a BoneDomain queues a
        // BoneDataSaveCoroutine.
        when (id) {
            0 -> {
                val datasource = owner as LocalAnatomyDatasource
                datasource.executor.execute(MapAnatomyNodesCoroutine(datasource, outcome as List<*>, null))
                return Unit
            }

            1 -> {
                val datasource = owner as LocalAnatomyDatasource
                datasource.executor.execute(BoneDataSaveCoroutine(datasource, outcome as BoneDomain, null))
                return Unit
            }

            2 -> {
                val datasource = owner as LocalAnatomyDatasource
                datasource.executor.execute(SubJointSaveCoroutine(datasource, outcome as SubJointDomain, null))
                return Unit
            }

            3 -> {
                val datasource = owner as LocalAnatomyDatasource
                datasource.executor.execute(SubMuscleSaveCoroutine(outcome as SubMuscleDomain, datasource, null))
                return Unit
            }

            4 -> {
                val host = owner as ExerciseSaveHost
                host.executor.execute(ExerciseSaveCoroutine(host, outcome as ExerciseSaveInput, null))
                return Unit
            }

            5 -> {
                // Unlike the executor branches, this one awaits its work: any Throwable from
                // runSync, cancellation included, becomes a SyncError carrying the current counter
                // value, so the returned Pair holds either a result or that error, and its second
                // element is true in both cases.
                val viewModel = outcome as SyncViewModel
                val syncResult = try {
                    viewModel.runSync(true)
                } catch (e: Throwable) {
                    SyncError(viewModel.counterSource().count(), e)
                }
                return Pair(syncResult, true)
            }

            6 -> {
                val dao = owner as FilterRepositoryImpl
                dao.executor.execute(ExerciseResultCoroutine(dao, outcome as ExerciseModel, null))
                return Unit
            }

            7 -> {
                val dao = owner as FilterRepositoryImpl
                dao.executor.execute(ExerciseAssetsCoroutine(dao, outcome as List<*>, null))
                return Unit
            }

            8 -> {
                val pair = outcome as Pair<*, *>
                // outcome must be a Pair of the file to read and the datastore Serializer that
                // decodes it.
                val serializer = pair.second as androidx.datastore.core.Serializer<*>
                val file = pair.first as java.io.File
                return try {
                    // Only FileNotFoundException is caught here; any other read or decode error
                    // propagates to the caller unchanged.
                    FileInputStream(file).use { stream -> serializer.readFrom(stream) }
                } catch (notFound: FileNotFoundException) {
                    // Read once more if the file exists by now, otherwise fall back to the default value.
                    if (file.exists()) {
                        try {
                            FileInputStream(file).use { stream -> serializer.readFrom(stream) }
                        } catch (e: Exception) {
                            // On the second attempt, a FileNotFoundException, for example when the
                            // file exists but cannot be opened, is passed with the parent
                            // directory to throwSaveError and the result is thrown; other
                            // exceptions are rethrown as they are.
                            throw if (e is FileNotFoundException) throwSaveError(file.parent, e) else e
                        }
                    } else {
                        // Example: if there is no file at the first open and still none at the
                        // check, the result is serializer.defaultValue, with no exception.
                        serializer.defaultValue
                    }
                }
            }

            9 -> {
                val dao = owner as HomeRepository
                dao.executor.execute(RecentItemsCoroutine(dao, outcome as HomeData, null))
                return Unit
            }

            10 -> {
                val database = owner as Database
                // outcome must be a suspend block; it runs between beginTransaction and
                // endTransaction, and setTransactionSuccessful is reached only if the block
                // returns normally, so an exception leaves the transaction unmarked when
                // endTransaction runs in finally.
                database.beginTransaction()
                try {
                    val result = (outcome as suspend () -> Any?).invoke()
                    database.setTransactionSuccessful()
                    return result
                } finally {
                    database.endTransaction()
                }
            }

            11 -> {
                val state = owner as ProxyState
                val repository = state.repository as Repository
                val logger = state.logger as Logger
                // A failed delete is only logged and does not stop the update; the update result
                // alone decides whether Success(true) or a Failure wrapping
                // GetOrUpdateLocalDataError is returned.
                val deleteResult = repository.deleteAllFaq()
                if (deleteResult is Failure) {
                    logFailure(
                        "Delete All Faq Locally | Failed | Cause: ",
                        deleteResult.error as ErrorDetail,
                        logger,
                        "UpdateFaqUseCaseImpl",
                        null,
                    )
                }
                return when (val result = repository.updateFaq(outcome as FaqDomain)) {
                    is Success -> {
                        logger.log("UpdateFaqUseCaseImpl", "Update FAQ Locally | Success", null)
                        Success(true)
                    }

                    is Failure -> {
                        val cause = result.error as ErrorDetail
                        logger.log("UpdateFaqUseCaseImpl", "Update FAQ Locally | Failed | Cause: $cause", null)
                        Failure(GetOrUpdateLocalDataError(cause))
                    }
                }
            }

            12 -> {
                val updater = owner as HomeContentUpdater
                val cacheSource = updater.cacheSource as HomeLocalDataSource
                val logger = updater.logger as Logger
                // The three clears run in order and each failure is only logged, so the update
                // still runs after any of them fails.
                val recentlyViewedResult = cacheSource.clearRecentlyViewed()
                if (recentlyViewedResult is Failure) {
                    logFailure(
                        "Clear Home Recently Viewed Table | Failed | Cause: ",
                        recentlyViewedResult.error as ErrorDetail,
                        logger,
                        "UpdateHomeScreenDataUseCaseImpl",
                        null,
                    )
                }
                val recommendedResult = cacheSource.clearRecommended()
                if (recommendedResult is Failure) {
                    logFailure(
                        "Clear Home Recommended Table | Failed | Cause: ",
                        recommendedResult.error as ErrorDetail,
                        logger,
                        "UpdateHomeScreenDataUseCaseImpl",
                        null,
                    )
                }
                val interestedResult = cacheSource.clearInterested()
                if (interestedResult is Failure) {
                    logFailure(
                        "Clear Home Interested Table | Failed | Cause: ",
                        interestedResult.error as ErrorDetail,
                        logger,
                        "UpdateHomeScreenDataUseCaseImpl",
                        null,
                    )
                }
                return when (val result = cacheSource.updateHomeScreenData(outcome as HomeData)) {
                    is Success -> {
                        logger.log("UpdateHomeScreenDataUseCaseImpl", "Update Home Screen Data Locally | Success", null)
                        Success(true)
                    }

                    is Failure -> {
                        val cause = result.error as ErrorDetail
                        logger.log(
                            "UpdateHomeScreenDataUseCaseImpl",
                            "Update Home Screen Data Locally | Failed | Cause: $cause",
                            null,
                        )
                        // This branch wraps the local error once more in MissingKey, unlike the
                        // FAQ and most-viewed branches.
                        Failure(MissingKey(GetOrUpdateLocalDataError(cause)))
                    }
                }
            }

            else -> {
                // Any id other than 0 to 12, including negative values, lands here and needs a
                // TheoryUpdateUseCaseImpl owner and a List outcome.
                val useCase = owner as TheoryUpdateUseCaseImpl
                val remoteSource = useCase.remoteSource
                val logger = useCase.logger
                // As in the FAQ branch, a failed clear is logged and the update still runs.
                val clearResult = remoteSource.clearMostViewed()
                if (clearResult is Failure) {
                    logFailure(
                        "Clear Most Viewed Table Locally | Failed | Cause: ",
                        clearResult.error as ErrorDetail,
                        logger,
                        "UpdateTheoryMostViewedVideosUseCaseImpl",
                        null,
                    )
                }
                return when (val result = remoteSource.updateMostViewed(outcome as List<*>)) {
                    is Success -> {
                        logger.log(
                            "UpdateTheoryMostViewedVideosUseCaseImpl",
                            "Update Theory Most Viewed Videos Locally | Success",
                            null,
                        )
                        // The timestamp under theory_most_viewed_videos is stored only after a
                        // successful update, so a failed update does not touch it.
                        val dataStore = useCase.dataStore
                        val currentTimeMillis = System.currentTimeMillis()
                        dataStore.saveTimestamp("theory_most_viewed_videos", currentTimeMillis)
                        Success(true)
                    }

                    is Failure -> {
                        val cause = result.error as ErrorDetail
                        logger.log(
                            "UpdateTheoryMostViewedVideosUseCaseImpl",
                            "Update Theory Most Viewed Videos Locally | Failed | Cause: $cause",
                            null,
                        )
                        Failure(GetOrUpdateLocalDataError(cause))
                    }
                }
            }
        }
    }
}
