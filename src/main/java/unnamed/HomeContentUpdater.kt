package unnamed

import java.util.Date
import kotlinx.coroutines.flow.first

private const val NEW_POPULAR_TAG = "UpdateNewPopularUseCaseImpl"
private const val HOME_SCREEN_DATA_TAG = "UpdateHomeScreenDataUseCaseImpl"

/**
 * Depending on the constructor used, updates a single new & popular list
 * (updateNewPopularList) or the whole home screen data (execute).
 */
class HomeContentUpdater {

    @JvmField
    val newPopularRepository: HomeLocalDataSource
    @JvmField
    val launcher: ProductListBuilder
    @JvmField
    val logger: LogManager
    @JvmField
    val serverTimestamps: ServerTimestampsRepository

    /** The data store that keeps each list's last update time; set by the first constructor. */
    @JvmField
    val dataStore: PlayerPreferences?

    /** The updater of each list that execute runs; set by the second constructor. */
    @JvmField
    val newPopularUpdater: HomeContentUpdater?

    /** For updateNewPopularList. */
    constructor(
        newPopularRepository: HomeLocalDataSource,
        serverTimestamps: ServerTimestampsRepository,
        dataStore: PlayerPreferences,
        launcher: ProductListBuilder,
        logger: LogManager
    ) {
        this.newPopularRepository = newPopularRepository
        this.serverTimestamps = serverTimestamps
        this.dataStore = dataStore
        this.launcher = launcher
        this.logger = logger
        this.newPopularUpdater = null
    }

    /** For execute: newPopularUpdater must be an instance built with the first constructor. */
    constructor(
        newPopularRepository: HomeLocalDataSource,
        launcher: ProductListBuilder,
        logger: LogManager,
        serverTimestamps: ServerTimestampsRepository,
        newPopularUpdater: HomeContentUpdater
    ) {
        this.newPopularRepository = newPopularRepository
        this.launcher = launcher
        this.logger = logger
        this.serverTimestamps = serverTimestamps
        this.newPopularUpdater = newPopularUpdater
        this.dataStore = null
    }

    /**
     * Updates a specific list, checking first whether it is empty or outdated when [fetchFromRemote] is set.
     *
     * @param limit Used for paging.
     */
    suspend fun updateNewPopularList(listType: String, limit: Int, fetchFromRemote: Boolean): Result<Boolean> {
        // Without fetchFromRemote, the emptiness and timestamp checks are skipped and the list is
        // fetched at once.
        if (!fetchFromRemote) {
            return updateNewPopularIfNeeded(listType, limit)
        }

        // Get timestamps for check
        val timestampsLocal = serverTimestamps.handleResponse().getOrNull()

        when (val remoteResult = newPopularRepository.isNewPopularListEmpty(listType)) {
            is Success -> {
                val isEmpty = remoteResult.value
                logger.logMessage(NEW_POPULAR_TAG,
                    "Get New popular List Is Empty | Type: $listType | Success | Is empty: $isEmpty",
                    null
                )
                // There's no data for specific list implies immediately fetch from Remote
                if (isEmpty) {
                    return updateNewPopularIfNeeded(listType, limit)
                }
            }
            is Failure -> {
                val cause = remoteResult.error
                logger.logMessage(NEW_POPULAR_TAG,
                    "Get New popular List Is Empty | Type: $listType | Failed | Cause: $cause",
                    null
                )
            }
        }

        // An empty list is fetched even without timestamps. Otherwise missing timestamps cancel
        // the update, also when the status check failed.
        if (timestampsLocal == null) {
            logger.logMessage(NEW_POPULAR_TAG,
                "Update Home New & Popular | " +
                        "Args: type: $listType | " +
                        "Canceled | " +
                        "Cause server timestamps are null!",
                null
            )
            return Failure(SingletonObject)
        }

        // Compare the server's update time (in seconds) with the locally stored one
        val localUpdatedAt = dataStore!!.observeValue("news/$listType").first()
        // Converts seconds to milliseconds to match the stored value, e.g. 90 becomes 90000.
        val remoteUpdatedAt = timestampsLocal.news * 1000L
        // Equal times count as current, and Success(false) means nothing was fetched.
        if (Date(remoteUpdatedAt) <= Date(localUpdatedAt)) {
            logger.logMessage(NEW_POPULAR_TAG,
                "Update Home New & Popular | Args: type: $listType | Info | are up to date",
                null
            )
            return Success(false)
        }
        return updateNewPopularIfNeeded(listType, limit)
    }

    suspend fun execute(refresh: Boolean): Result<Boolean> {
        val newPopularUpdater = newPopularUpdater!!
        // With refresh, missing timestamps stop the run before any list is touched.
        if (refresh) {
            if (serverTimestamps.handleResponse().getOrNull() == null) {
                return Failure(SingletonObject)
            }
        }
        // These results are ignored, so one failed list does not stop the others or the home
        // screen data.
        newPopularUpdater.updateNewPopularList("trending", 30, refresh)
        newPopularUpdater.updateNewPopularList("popular", 30, refresh)
        newPopularUpdater.updateNewPopularList("new", 30, refresh)

        // The outcome depends only on the home screen data. On success the stored lists are
        // replaced in one transaction, whose result is returned.
        return when (val result = newPopularRepository.fetchHomeScreenData()) {
            is Success -> {
                val data = result.value
                logger.logMessage(HOME_SCREEN_DATA_TAG,
                    "Update Home Screen Data | Success",
                    null
                )
                launcher.runInTransaction { updateHomeScreenDataLocally(data) }
            }
            is Failure -> {
                val cause = result.error
                logger.logMessage(HOME_SCREEN_DATA_TAG,
                    "Update Home Screen Data | Failed | Cause: $cause",
                    null
                )
                Failure(MissingKey(AuthError(cause as ApiError)))
            }
        }
    }

    /**
     * The three clears are independent: a failure in one is logged and the next still runs, and
     * all of them run before the update.
     */
    private suspend fun updateHomeScreenDataLocally(data: HomeData): Result<Boolean> {
        val recentlyViewedResult = newPopularRepository.clearRecentlyViewed()
        if (recentlyViewedResult is Failure) {
            logger.logMessage(HOME_SCREEN_DATA_TAG, "Clear Home Recently Viewed Table | Failed | Cause: ${recentlyViewedResult.error}", null)
        }
        val recommendedResult = newPopularRepository.clearRecommended()
        if (recommendedResult is Failure) {
            logger.logMessage(HOME_SCREEN_DATA_TAG, "Clear Home Recommended Table | Failed | Cause: ${recommendedResult.error}", null)
        }
        val interestedResult = newPopularRepository.clearInterested()
        if (interestedResult is Failure) {
            logger.logMessage(HOME_SCREEN_DATA_TAG, "Clear Home Interested Table | Failed | Cause: ${interestedResult.error}", null)
        }
        return when (val result = newPopularRepository.updateHomeScreenData(data)) {
            is Success -> {
                logger.logMessage(HOME_SCREEN_DATA_TAG, "Update Home Screen Data Locally | Success", null)
                Success(true)
            }
            is Failure -> {
                val cause = result.error as ErrorDetail
                logger.logMessage(HOME_SCREEN_DATA_TAG, "Update Home Screen Data Locally | Failed | Cause: $cause", null)
                Failure(MissingKey(GetOrUpdateLocalDataError(cause)))
            }
        }
    }

    suspend fun updateNewPopularIfNeeded(listType: String, limit: Int): Result<Boolean> {
        logger.logMessage(NEW_POPULAR_TAG,
            "Update Home New & Popular | " +
                    "Args: type: $listType | Info | are need to be updated",
            null
        )
        // Rewraps the failure of fetchNewPopular in MissingKey.
        return when (val result = fetchNewPopular(listType, limit)) {
            is Success -> Success(result.value)
            is Failure -> Failure(MissingKey(result.error as ErrorCause))
        }
    }

    suspend fun fetchNewPopular(listType: String, limit: Int): Result<Boolean> {
        // On success the list replaces the stored one of its type in one transaction, and the
        // transaction's result is returned.
        return when (val result = newPopularRepository.fetchNewPopular(listType, limit)) {
            is Success -> {
                val data = result.value
                logger.logMessage(NEW_POPULAR_TAG,
                    "Update Home New & Popular | " +
                            "Args: type: $listType | Success",
                    null
                )
                launcher.runInTransaction {
                    val deleteResult = newPopularRepository.deleteNewPopular(listType)
                    if (deleteResult is Failure) {
                        logger.logMessage(NEW_POPULAR_TAG, "Delete New & Popular Locally | Args: type: $listType | Failed | Cause: ${deleteResult.error}", null)
                    }
                    when (val saveResult = newPopularRepository.saveNewPopular(listType, data)) {
                        is Success -> {
                            // The update time is kept only after a successful save.
                            dataStore!!.fetchProgress("news/$listType", System.currentTimeMillis())
                            Success(true)
                        }
                        is Failure -> Failure(GetOrUpdateLocalDataError(saveResult.error as ErrorDetail))
                    }
                }
            }
            is Failure -> {
                val cause = result.error
                logger.logMessage(NEW_POPULAR_TAG,
                    "Update Home New & Popular | " +
                            "Args: type: $listType | Failed | Cause: $cause",
                    null
                )
                Failure(AuthError(cause as ApiError))
            }
        }
    }
}
