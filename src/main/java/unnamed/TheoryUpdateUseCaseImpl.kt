/*
 * Keeps two locally stored theory datasets current: the most viewed videos, and the categories of
 * each mode. Each dataset has three methods. A check method compares the local state and a server
 * timestamp against the time cached under a dataStore key. A refresh method logs and rewraps
 * errors. A fetch method downloads the data, saves it inside transactionRunner.runInTransaction
 * and records the current time under the same key. Success(true) means data was saved,
 * Success(false) means the cache was up to date, and Failure covers the rest.
 */
package unnamed

import kotlinx.coroutines.flow.first

class TheoryUpdateUseCaseImpl(
	private val remoteSource: TheoryContentRepository,
	private val timestampSource: ServerTimestampsRepository,
	private val dataStore: PlayerPreferences,
	private val transactionRunner: ProductListBuilder,
	private val logger: LogManager,
) {

	/**
	 * Takes timestampSource and remoteSource in the opposite order and forwards all five arguments
	 * unchanged to the primary constructor.
	 */
	constructor(
		timestampSource: ServerTimestampsRepository,
		remoteSource: TheoryContentRepository,
		dataStore: PlayerPreferences,
		transactionRunner: ProductListBuilder,
		logger: LogManager,
	) : this(remoteSource, timestampSource, dataStore, transactionRunner, logger)

	// Without forceUpdate the videos are refreshed right away; otherwise only when
	// the local list is empty or the server timestamp is newer than the cached one.
	suspend fun updateMostViewedVideos(
		forceUpdate: Boolean,
	): Result<Boolean> {
		if (!forceUpdate) {
			return refreshMostViewedVideos()
		}
		// A failed emptiness check is only logged and then treated like a non-empty list, so the
		// timestamp comparison still decides.
		when (val isTheoryMostViewedList = remoteSource.isTheoryMostViewedListEmpty()) {
			is Success -> {
				val isEmpty = isTheoryMostViewedList.value
				logger.logMessage(
					"UpdateTheoryMostViewedVideosUseCaseImpl",
					"Get Is Theory Most Viewed List Is Empty | Success | Is empty: $isEmpty",
					null
				)
				if (isEmpty) {
					return refreshMostViewedVideos()
				}
			}

			is Failure ->
				logger.logMessage(
					"UpdateTheoryMostViewedVideosUseCaseImpl",
					"Get Is Theory Most Viewed List Is Empty | Failed | Cause: ${isTheoryMostViewedList.error}",
					null
				)
		}
		// getOrNull turns any failure into null, and a null result ends the update with
		// SingletonObject.
		val timestamps = timestampSource.handleResponse()
			.getOrNull()
		return when {
			timestamps == null -> {
				val message = "Theory Most Viewed Videos Update " +
						"| Canceled | Cause: server timestamps are null!"
				logger.logMessage(
					"UpdateTheoryMostViewedVideosUseCaseImpl",
					message,
					null
				)
				Failure(SingletonObject)
			}
			else -> {
				// first() takes only the first value the flow emits for the key, so later changes
				// are not seen here.
				val cachedDate =
					dataStore.observeValue(THEORY_MOST_VIEWED_VIDEOS_KEY)
						.first()
				// The server value is multiplied by 1000 to match the millisecond time written
				// after a save. For example, a server value of 50 gives 50000: a cached 50000 or
				// more returns Success(false), and a cached 49999 triggers a refresh.
				val isUpToDate = cachedDate >= timestamps.mostViewedVideos * 1000L
				when {
					isUpToDate -> {
						val message = "Theory Most Viewed Videos Update " +
								"| Info | Are up to date"
						logger.logMessage(
							"UpdateTheoryMostViewedVideosUseCaseImpl",
							message,
							null
						)
						Success(false)
					}
					else -> refreshMostViewedVideos()
				}
			}
		}
	}

	/**
	 * On success the fetched value is passed through. A failure's error must be an ErrorCause, and
	 * it is wrapped in MissingKey.
	 */
	suspend fun refreshMostViewedVideos(): Result<Boolean> =
		buildString {
			append("Theory Most Viewed Videos Update | Info | Need to be updated")
		}.let { message ->
			logger.logMessage(
				"UpdateTheoryMostViewedVideosUseCaseImpl",
				message,
				null
			)
			when (val result = fetchMostViewedVideos()) {
				is Success -> Success(result.value)
				is Failure -> Failure(MissingKey(result.error as ErrorCause))
			}
		}

	/**
	 * The stored list is replaced by the fetched one inside transactionRunner.runInTransaction,
	 * and that call's result is returned. API errors are wrapped in AuthError.
	 */
	suspend fun fetchMostViewedVideos(): Result<Boolean> =
		when (val isTheoryMostViewedList = remoteSource.fetchMostViewedVideos()) {
			is Success -> {
				// The local delete and save happen only after this download succeeded.
				val itemEntityModel = isTheoryMostViewedList.value
				buildString {
					append("Theory Most Viewed Videos Update | Success")
				}.let { message ->
					logger.logMessage(
						"UpdateTheoryMostViewedVideosUseCaseImpl",
						message,
						null
					)
				}
				transactionRunner.runInTransaction {
					// A failed delete is only logged; the save alone decides the result.
					val deleteResult = remoteSource.deleteMostViewedVideos()
					if (deleteResult is Failure) {
						logger.logMessage(
							"UpdateTheoryMostViewedVideosUseCaseImpl",
							"Delete Theory Most Viewed Videos Locally | Failed | Cause: ${deleteResult.error}",
							null
						)
					}
					when (val saveResult = remoteSource.saveMostViewedVideos(itemEntityModel)) {
						is Success -> {
							// The time is recorded only after a successful save, so a failed save
							// leaves the previous time in place for the next comparison.
							dataStore.fetchProgress(THEORY_MOST_VIEWED_VIDEOS_KEY, System.currentTimeMillis())
							logger.logMessage(
								"UpdateTheoryMostViewedVideosUseCaseImpl",
								"Theory Most Viewed Videos Update Locally | Success",
								null
							)
							Success(true)
						}
						is Failure -> {
							logger.logMessage(
								"UpdateTheoryMostViewedVideosUseCaseImpl",
								"Theory Most Viewed Videos Update Locally | Failed | Cause: ${saveResult.error}",
								null
							)
							Failure(GetOrUpdateLocalDataError(saveResult.error as ErrorDetail))
						}
					}
				}
			}

			is Failure -> {
				// Any download failure's error is cast to ApiError. This branch returns before the
				// transaction, so no local data is deleted and the cached time stays unchanged.
				val err = isTheoryMostViewedList.error as ApiError
				buildString {
					append("Theory Most Viewed Videos Update ")
					append("| Failed | Cause: $err")
				}.let { message ->
					logger.logMessage(
						"UpdateTheoryMostViewedVideosUseCaseImpl",
						message,
						null
					)
				}
				Failure(AuthError(err))
			}
		}

	// Without forceUpdate the categories are refreshed right away; otherwise only when
	// the local lists are empty or the server timestamp is newer than the cached one.
	suspend fun updateTheoryCategoriesByMode(
		forceUpdate: Boolean,
		modeToUpdate: String,
	): Result<Boolean> {
		if (!forceUpdate) {
			return refreshTheoryCategories(mode = modeToUpdate)
		}
		// The timestamps are requested before the emptiness checks. The request therefore runs
		// even when an empty list then leads to a refresh and its result goes unused.
		val timestamps = timestampSource.handleResponse()
			.getOrNull()
		// Traced outcomes: empty categories lead to a refresh. Non-empty categories with empty
		// items also lead to a refresh. Non-empty categories with non-empty items go to the
		// timestamp comparison.
		when (
			val isTheoryCategoriesList =
				remoteSource.isTheoryCategoriesListEmpty(modeToUpdate)
		) {
			is Success -> {
				val isEmpty = isTheoryCategoriesList.value
				logger.logMessage(
					"UpdateTheoryCategoriesByModeUseCaseImpl",
					"Get Is Theory Categories List Is Empty " +
							"| Section: $modeToUpdate " +
							"| Success | Is empty: $isEmpty",
					null
				)
				if (isEmpty) {
					return refreshTheoryCategories(mode = modeToUpdate)
				}
				// This is reached only when the categories for this mode are not empty. A failure
				// of either check, or a non-empty list, falls through to the timestamp comparison.
				when (
					val isTheoryItemsList =
						remoteSource.isTheoryItemsListEmpty()
				) {
					is Success -> {
						val isEmptyTheoryItemsList = isTheoryItemsList.value
						logger.logMessage(
							"UpdateTheoryCategoriesByModeUseCaseImpl",
							"Get Is Theory Items List Is Empty " +
									"| Section: $modeToUpdate " +
									"| Success | Is empty: $isEmptyTheoryItemsList",
							null
						)
						// Categories stored without their videos are refreshed as well.
						if (isEmptyTheoryItemsList) {
							return refreshTheoryCategories(mode = modeToUpdate)
						}
					}

					is Failure -> {
						val cause = isTheoryItemsList.error
						logger.logMessage(
							"UpdateTheoryCategoriesByModeUseCaseImpl",
							"Get Is Theory Items List Is Empty " +
									"| Section: $modeToUpdate " +
									"| Failed | Cause: $cause",
							null
						)
					}
				}
			}

			is Failure -> {
				// A failed categories check skips the items check and goes straight to the
				// timestamp comparison.
				val cause = isTheoryCategoriesList.error
				logger.logMessage(
					"UpdateTheoryCategoriesByModeUseCaseImpl",
					"Get Is Theory Categories List Is Empty " +
							"| Section: $modeToUpdate " +
							"| Failed | Cause: $cause",
					null
				)
			}
		}
		return when {
			// A failed timestamp request becomes null through getOrNull, so it ends here with
			// Failure(SingletonObject) and no refresh is attempted.
			timestamps == null -> {
				val message = buildString {
					append("Update Theory Categories By Mode ")
					append("| Args mode: $modeToUpdate ")
					append("| Failed | Mode: $modeToUpdate ")
					append("| Cause ")
					append("server timestamps are null!")
				}
				logger.logMessage(
					"UpdateTheoryCategoriesByModeUseCaseImpl",
					message,
					null
				)
				Failure(SingletonObject)
			}
			else -> {
				// This key must match the one written in fetchCategoriesWithVideos, or this check
				// would never see the saved time.
				val cachedDate =
					dataStore.observeValue("video_with_details_body_parts/" + modeToUpdate)
						.first()
				// theoryCategories is a single server value, not one per mode. When it grows,
				// every mode's cached time becomes stale.
				val isUpToDate = cachedDate >= timestamps.theoryCategories * 1000L
				when {
					isUpToDate -> {
						val message = buildString {
							append("Update Theory Categories By Mode ")
							append("| Args mode: $modeToUpdate ")
							append("| Info | Mode: $modeToUpdate ")
							append("| Theory categories are up to date")
						}
						logger.logMessage(
							"UpdateTheoryCategoriesByModeUseCaseImpl",
							message,
							null
						)
						Success(value = false)
					}
					else -> refreshTheoryCategories(mode = modeToUpdate)
				}
			}
		}
	}

	/**
	 * This is called directly when forceUpdate is false, or when a check asks for a refresh. As in
	 * refreshMostViewedVideos, any failure's error is cast to ErrorCause and wrapped in
	 * MissingKey.
	 */
	suspend fun refreshTheoryCategories(mode: String): Result<Boolean> =
		buildString {
			append("Update Theory Categories By Mode ")
			append("| Args mode: $mode ")
			append(
				"| Info " +
						"| Mode: $mode " +
						"| Theory categories are need to be updated"
			)
		}.let { message ->
			logger.logMessage(
				"UpdateTheoryCategoriesByModeUseCaseImpl",
				message,
				null
			)
			when (val result = fetchCategoriesWithVideos(mode = mode)) {
				is Success -> Success(result.value)
				is Failure -> Failure(MissingKey(result.error as ErrorCause))
			}
		}

	/**
	 * An empty mode is passed to fetchTheoryCategories as null and any other mode as it is. The
	 * save and the dataStore key still use the mode string unchanged.
	 */
	suspend fun fetchCategoriesWithVideos(
		mode: String,
	): Result<Boolean> =
		when (
			val isTheoryCategoriesList =
				remoteSource.fetchTheoryCategories(mode.takeIf { it.isNotEmpty() })
		) {
			is Success -> {
				val theoryCategoriesEntityModel = isTheoryCategoriesList.value
				buildString {
					append("Update Theory Categories By Mode ")
					append("| Args mode: $mode, videos: true ")
					append("| Success | Mode: $mode")
				}.let { message ->
					logger.logMessage(
						"UpdateTheoryCategoriesByModeUseCaseImpl",
						message,
						null
					)
				}

				// The categories of the mode replace the stored ones inside one transaction, and its
				// result is returned. The local time is kept per mode.
				transactionRunner.runInTransaction {
					// Unlike fetchMostViewedVideos, no separate delete runs before this save.
					when (val saveResult = remoteSource.saveTheoryCategories(theoryCategoriesEntityModel, mode)) {
						is Success -> {
							dataStore.fetchProgress("video_with_details_body_parts/" + mode, System.currentTimeMillis())
							logger.logMessage(
								"UpdateTheoryCategoriesByModeUseCaseImpl",
								"Update Theory Categories By Mode Locally | Args mode: $mode | Success",
								null
							)
							Success(true)
						}
						is Failure -> {
							logger.logMessage(
								"UpdateTheoryCategoriesByModeUseCaseImpl",
								"Update Theory Categories By Mode Locally | Args mode: $mode | Failed | Cause: ${saveResult.error}",
								null
							)
							Failure(GetOrUpdateLocalDataError(saveResult.error as ErrorDetail))
						}
					}
				}
			}

			is Failure -> {
				// The failure returns before the transaction, so stored categories and their
				// cached time stay as they were.
				val err = isTheoryCategoriesList.error as ApiError
				buildString {
					append("Update Theory Categories By Mode ")
					append("| Args mode: $mode, videos: true ")
					append("| Failed | Mode: $mode, cause: $err")
				}.let { message ->
					logger.logMessage(
						"UpdateTheoryCategoriesByModeUseCaseImpl",
						message,
						null
					)
				}
				Failure(AuthError(err))
			}
		}

	companion object {
		/**
		 * This key holds the time of the last successful most viewed save. updateMostViewedVideos
		 * reads it and fetchMostViewedVideos writes it.
		 */
		private const val THEORY_MOST_VIEWED_VIDEOS_KEY =
			"theory_most_viewed_videos"
	}
}
