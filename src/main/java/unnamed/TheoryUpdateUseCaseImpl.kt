package unnamed

import kotlinx.coroutines.flow.first

class TheoryUpdateUseCaseImpl(
	private val remoteSource: RemoteDataSource2,
	private val timestampSource: RequestHandler2,
	private val dataStore: PlayerPreferences,
	private val transactionRunner: ProductListBuilder,
	private val logger: LogManager,
) : TheoryRefreshUseCase, TheoryUpdateUseCase {

	/**
	 * Builds the same object as the primary constructor, taking the first two arguments in swapped
	 * order.
	 */
	constructor(
		timestampSource: RequestHandler2,
		remoteSource: RemoteDataSource2,
		dataStore: PlayerPreferences,
		transactionRunner: ProductListBuilder,
		logger: LogManager,
	) : this(remoteSource, timestampSource, dataStore, transactionRunner, logger)

	// Without forceUpdate the videos are refreshed right away; otherwise only when
	// the local list is empty or the server timestamp is newer than the cached one.
	override suspend fun updateMostViewedVideos(
		forceUpdate: Boolean,
	): TypePair {
		if (!forceUpdate) {
			return refreshMostViewedVideos()
		}
		// The success value is a Boolean telling whether the local list is empty. An empty list
		// skips the timestamp check and refreshes at once. A failed check is only logged and falls
		// through to the timestamp comparison.
		when (val isTheoryMostViewedList = remoteSource.clearCache()) {
			is Success -> {
				val isEmpty = isTheoryMostViewedList.value as Boolean
				logger.logMessage(
					classTag = "UpdateTheoryMostViewedVideosUseCaseImpl",
					message = "Get Is Theory Most Viewed List Is Empty | Success | Is empty: $isEmpty"
				)
				if (isEmpty) {
					return refreshMostViewedVideos()
				}
			}

			is Failure ->
				(isTheoryMostViewedList.error as ErrorDetail).let { err ->
					ErrorLogger.logError(
						msg = "Get Is Theory Most Viewed List Is Empty | Failed | Cause: ",
						err = err,
						logger = logger,
						classTag = "UpdateTheoryMostViewedVideosUseCaseImpl"
					)
				}
		}
		// getOrNull turns any failure into null, and a null result ends the update with
		// TimestampsNullUpdateError.
		val timestamps = timestampSource.handleResponse()
			.getOrNull()
		return when {
			timestamps == null -> {
				val message = "Theory Most Viewed Videos Update " +
						"| Canceled | Cause: server timestamps are null!"
				logger.logMessage(
					classTag = "UpdateTheoryMostViewedVideosUseCaseImpl",
					message = message
				)
				Failure(TimestampsNullUpdateError)
			}
			else -> {
				val cachedDate =
					dataStore.getCachedItem(THEORY_MOST_VIEWED_VIDEOS_KEY)
						.first()
				// The server timestamp is in seconds and the cached date in milliseconds, so 1_000
				// s is compared as 1_000_000 ms. An equal cached value counts as up to date.
				val isUpToDate = cachedDate >= timestamps.mostViewedVideos * 1000L
				when {
					isUpToDate -> {
						val message = "Theory Most Viewed Videos Update " +
								"| Info | Are up to date"
						logger.logMessage(
							classTag = "UpdateTheoryMostViewedVideosUseCaseImpl",
							message = message
						)
						// A false value means that no refresh ran.
						Success(false)
					}
					else -> refreshMostViewedVideos()
				}
			}
		}
	}

	/**
	 * On success the fetched value is passed through. A failure's error must be a DataError, and
	 * it is wrapped in DataUpdateError.
	 */
	suspend fun refreshMostViewedVideos(): TypePair =
		buildString {
			append("Theory Most Viewed Videos Update | Info | Need to be updated")
		}.let { message ->
			logger.logMessage(
				classTag = "UpdateTheoryMostViewedVideosUseCaseImpl",
				message = message
			)
			when (val result = fetchMostViewedVideos()) {
				is Success -> Success(result.value)
				is Failure -> Failure(DataUpdateError(result.error as DataError))
			}
		}

	/**
	 * The list is written by TheoryMostViewedVideosSyncCoroutine inside
	 * transactionRunner.runInTransaction, and that call's result is returned. API errors are
	 * wrapped in ApiDataError.
	 */
	suspend fun fetchMostViewedVideos(): TypePair =
		when (val isTheoryMostViewedList = remoteSource.getMostViewedVideos()) {
			is Success -> {
				val itemEntityModel = isTheoryMostViewedList.value as List<MostViewed>
				buildString {
					append("Theory Most Viewed Videos Update | Success")
				}.let { message ->
					logger.logMessage(
						classTag = "UpdateTheoryMostViewedVideosUseCaseImpl",
						message = message
					)
				}
				SuspendTask(
					coroutine =
					TheoryMostViewedVideosSyncCoroutine(
						itemsEntityModelList = itemEntityModel
					),
					params = null
				).let { taskSync ->
					transactionRunner.runInTransaction(task = taskSync)
				}
			}

			is Failure -> {
				val err = isTheoryMostViewedList.error as ApiResult
				buildString {
					append("Theory Most Viewed Videos Update ")
					append("| Failed | Cause: $err")
				}.let { message ->
					logger.logMessage(
						classTag = "UpdateTheoryMostViewedVideosUseCaseImpl",
						message = message
					)
				}
				Failure(ApiDataError(err))
			}
		}

	// Without forceUpdate the categories are refreshed right away; otherwise only when
	// the local lists are empty or the server timestamp is newer than the cached one.
	override suspend fun updateTheoryCategoriesByMode(
		forceUpdate: Boolean,
		modeToUpdate: String,
	): TypePair {
		if (!forceUpdate) {
			return refreshTheoryCategories(mode = modeToUpdate)
		}
		// Timestamps are fetched before the emptiness checks, so this request runs even when a
		// check then triggers a refresh.
		val timestamps = timestampSource.handleResponse()
			.getOrNull()
		when (
			val isTheoryCategoriesList =
				remoteSource.updateItem(mode = modeToUpdate)
		) {
			is Success -> {
				val isEmpty = isTheoryCategoriesList.value as Boolean
				logger.logMessage(
					classTag = "UpdateTheoryCategoriesByModeUseCaseImpl",
					message = "Get Is Theory Categories List Is Empty " +
							"| Section: $modeToUpdate " +
							"| Success | Is empty: $isEmpty"
				)
				if (isEmpty) {
					return refreshTheoryCategories(mode = modeToUpdate)
				}
				// This is reached only when the categories for this mode are not empty. A failure
				// of either check is only logged and falls through to the timestamp comparison.
				when (
					val isTheoryItemsList =
						remoteSource.insertItem()
				) {
					is Success -> {
						val isEmptyTheoryItemsList = isTheoryItemsList.value as Boolean
						logger.logMessage(
							classTag = "UpdateTheoryCategoriesByModeUseCaseImpl",
							message = "Get Is Theory Items List Is Empty " +
									"| Section: $modeToUpdate " +
									"| Success | Is empty: $isEmptyTheoryItemsList"
						)
						return refreshTheoryCategories(mode = modeToUpdate)
					}

					is Failure -> {
						val cause = isTheoryItemsList.error as ErrorDetail
						logger.logMessage(
							classTag = "UpdateTheoryCategoriesByModeUseCaseImpl",
							message = "Get Is Theory Items List Is Empty " +
									"| Section: $modeToUpdate " +
									"| Failed | Cause: $cause"
						)
					}
				}
			}

			is Failure -> {
				val cause = isTheoryCategoriesList.error as ErrorDetail
				logger.logMessage(
					classTag = "UpdateTheoryCategoriesByModeUseCaseImpl",
					message = "Get Is Theory Categories List Is Empty " +
							"| Section: $modeToUpdate " +
							"| Failed | Cause: $cause"
				)
			}
		}
		return when {
			timestamps == null -> {
				val message = buildString {
					append("Update Theory Categories By Mode ")
					append("| Args mode: $modeToUpdate ")
					append("| Failed | Mode: $modeToUpdate ")
					append("| Cause ")
					append("server timestamps are null!")
				}
				logger.logMessage(
					classTag = "UpdateTheoryCategoriesByModeUseCaseImpl",
					message = message
				)
				Failure(TimestampsNullUpdateError)
			}
			else -> {
				val cachedDate =
					dataStore.getCachedItem("video_with_details_body_parts/" + modeToUpdate)
						.first()
				// This uses the same seconds-to-milliseconds conversion as the most viewed videos
				// check.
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
							classTag = "UpdateTheoryCategoriesByModeUseCaseImpl",
							message = message
						)
						Success(value = false)
					}
					else -> refreshTheoryCategories(mode = modeToUpdate)
				}
			}
		}
	}

	suspend fun refreshTheoryCategories(mode: String): TypePair =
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
				classTag = "UpdateTheoryCategoriesByModeUseCaseImpl",
				message = message
			)
			when (val result = fetchCategoriesWithVideos(mode = mode)) {
				is Success -> Success(result.value)
				is Failure -> Failure(DataUpdateError(result.error as DataError))
			}
		}

	suspend fun fetchCategoriesWithVideos(
		mode: String,
	): TypePair =
		when (
			val isTheoryCategoriesList =
				remoteSource.fetchItem(optionListQuery = mode.takeIf { it.isNotEmpty() })
		) {
			is Success -> {
				val theoryCategoriesEntityModel = isTheoryCategoriesList.value as TheoryItemRecord
				buildString {
					append("Update Theory Categories By Mode ")
					append("| Args mode: $mode, videos: true ")
					append("| Success | Mode: $mode")
				}.let { message ->
					logger.logMessage(
						classTag = "UpdateTheoryCategoriesByModeUseCaseImpl",
						message = message
					)
				}

				// The categories and the mode are written by the sync coroutine inside one
				// transaction, and its result is returned.
				SuspendTask(
					coroutine =
					TheoryCategoriesWithVideosSyncCoroutine(
						theoryCategoriesEntityModel = theoryCategoriesEntityModel,
						mode = mode
					),
					params = null
				).let { taskSync ->
					transactionRunner.runInTransaction(task = taskSync)
				}
			}

			is Failure -> {
				val err = isTheoryCategoriesList.error as ApiResult
				buildString {
					append("Update Theory Categories By Mode ")
					append("| Args mode: $mode, videos: true ")
					append("| Failed | Mode: $mode, cause: $err")
				}.let { message ->
					logger.logMessage(
						classTag = "UpdateTheoryCategoriesByModeUseCaseImpl",
						message = message
					)
				}
				Failure(ApiDataError(err))
			}
		}

	companion object {
		/**
		 * The DataStore key that holds the cached timestamp for most viewed videos.
		 */
		private const val THEORY_MOST_VIEWED_VIDEOS_KEY =
			"theory_most_viewed_videos"
	}
}
