package unnamed

import air.com.musclemotion.App
import air.com.musclemotion.data.local.entity.exercises.SubFilterEntity
import air.com.musclemotion.data.local.entity.theory.TheoryItemEntity
import air.com.musclemotion.data.local.entity.theory.TheorySubItemEntity
import air.com.musclemotion.data.remote.response.search.SearchExerciseResponse
import air.com.musclemotion.posture.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import org.json.JSONObject

class SearchViewModel(
	logger: LogManager,
	val resultFetcher: ResultFetcher,
	val preferences: PlayerPreferences,
	val theoryRepository: DataSource4,
	val resourceProvider: ResourceProvider,
	val anatomyDataSource: AnatomyContentRepository,
	val filterRepository: FilterRepository,
	val remoteDataSource: TheoryContentRepository,
	val folderItemUseCases: FolderItemUseCases,
	val exerciseSearchUseCase: ExerciseSearchUseCaseImpl,
	val apiService: ApiService,
	val authUseCases: AuthUseCases,
	remoteConfig: FirebaseRemoteConfigManager,
) : BaseRequestViewModel(logger) {
	var pendingJob: Job? = null
	var isFiltering: Boolean = false
	var selectedIndex: Int? = null
	var seeAllClicked = false
	var previewItem: SearchItem? = null
	@JvmField
	var currentJob: Job? = null
	var searchJob: Job? = null

	val logTag = "SearchViewModel"

	/**
	 * The topic field of each topic is the key that loadSelectedTopicItems and findTopicByKey
	 * switch on. For example, the Theory topic uses "videos".
	 */
	val topicModels = MutableStateFlow(
		ArrayList(
			listOf(
				SearchSelection(
					iconRes = R.drawable.ic_general_assessment,
					id = "id_topic_general_assessment",
					name = resourceProvider.getString(R.string.general_assessment),
					topic = "general_assessment",
					analyticsName = "General Assessment"
				),
				SearchSelection(
					iconRes = R.drawable.ic_treatment_theory,
					id = "id_topic_treatment_theory",
					name = resourceProvider.getString(R.string.treatment_theory),
					topic = "treatment_theory",
					analyticsName = "Treatment Theory"
				),
				SearchSelection(
					iconRes = R.drawable.ic_postural_disorder,
					id = "id_topic_postural_disorder",
					name = resourceProvider.getString(R.string.postural_disorder),
					topic = "postural_disorder",
					analyticsName = "Postural Disorder"
				),
				SearchSelection(
					iconRes = R.drawable.ic_kinesiology,
					id = "id_topic_kinesiology",
					name = resourceProvider.getString(R.string.kinesiology),
					topic = "kinesiology",
					analyticsName = "Kinesiology"
				),
				SearchSelection(
					iconRes = R.drawable.ic_posture_exercises,
					id = "id_topic_therapeutics",
					name = resourceProvider.getString(R.string.exercises_tab),
					topic = "therapeutics",
					analyticsName = "Exercises"
				),
				SearchSelection(
					iconRes = R.drawable.ic_topic_muscles,
					id = "id_topic_anatomy",
					name = resourceProvider.getString(R.string.muscles),
					topic = "anatomy",
					analyticsName = "Muscles"
				),
				SearchSelection(
					iconRes = R.drawable.ic_topic_skeletal,
					id = "id_topic_skeletal",
					name = resourceProvider.getString(R.string.topic_skeletal),
					topic = "skeletal",
					analyticsName = "Bones & Joints"
				),
				SearchSelection(
					iconRes = R.drawable.ic_topic_theory,
					id = "id_topic_theory",
					name = resourceProvider.getString(R.string.topic_theory),
					topic = "videos",
					analyticsName = "Theory"
				),
			)
		)
	)

	val previewResults = MutableStateFlow<List<BaseItem>>(emptyList())

	/**
	 * A shared flow with no replay drops loading states emitted while nothing collects.
	 */
	val _isLoading = MutableSharedFlow<Boolean>(0)
	val isLoading = _isLoading.asSharedFlow()

	val _searchResults = MutableStateFlow<List<BaseItem>>(emptyList())
	val searchResults = _searchResults.asStateFlow()

	val _isOffline = MutableSharedFlow<Boolean>()
	val isOffline = _isOffline.asSharedFlow()

	val _selectedTopicModel = MutableStateFlow<SearchSelection?>(null)
	val selectedTopicModel = _selectedTopicModel.asStateFlow()

	/** The index letters of the listed topic, the one the list is scrolled to selected. */
	val _selectedFilters = MutableStateFlow<List<SearchLetter>>(emptyList())
	val selectedFilters = _selectedFilters.asStateFlow()

	var primaryFilters: List<SubFilterEntity> = emptyList()
	var secondaryFilters: List<SubFilterEntity> = emptyList()

	var isReady = true
	@JvmField
	var isFirstLoad = true

	@JvmField
	var lastQuery: String = ""

	/** The terms searched for last, newest first. */
	val resultsFlow = MutableStateFlow<List<String>>(emptyList())

	/** Set once a typed query was searched (SearchTextTask). */
	@JvmField
	var searchTriggered = false

	/** Puts [term] first among the recent search terms, as many as the remote config shows. */
	fun search(term: String) {
		val text = term.trim()
		val terms = (listOf(text) + resultsFlow.value.filter { it != text }).let { list ->
			recentlySearched?.recentSearchShow?.let { list.take(it) } ?: list
		}
		apiService.saveItems(terms)
		resultsFlow.value = terms
	}

	/** The theory sub item SubItemContinuation loaded (null when it could not be loaded). */
	val subItemFlow = MutableSharedFlow<TheorySubItemEntity?>()

	/**
	 * The remote config's recently-searched settings: uses them if already fetched, otherwise
	 * fetches them once and reads them again, which can still give null.
	 */
	val recentlySearched: RecentlySearched? = remoteConfig.recentlySearched ?: run {
		remoteConfig.fetchRecentlySearched()
		remoteConfig.recentlySearched
	}

	init {
		// Collection starts as soon as the view model is built.
		startFlowCollection(this) { refreshRecentSearches() }
	}

	/** The state of an empty search: no results, no load, and the recent terms read again. */
	suspend fun refreshRecentSearches() {
		_searchResults.emit(emptyList())
		_isLoading.emit(false)
		resultsFlow.value = apiService.getCachedItems()
	}

	// Resolves the saved state of every item that is not yet marked as saved.
	suspend fun attachSavedState(entries: List<BaseItem>): List<BaseItem> {
		// When subscribed, every SearchItem is unlocked before the saved lookup, so lock state
		// from the source is ignored.
		val source = if (preferences.isPremium()) {
			entries.map { entry ->
				if (entry is SearchItem) SearchItem.copy(entry, false, 64) else entry
			}
		} else {
			entries
		}
		return source.map { entry ->
			if (entry is SearchItem && !entry.isSaved) {
				val savedItemId = entry.videoAssetId
				val savedItemType = entry.videoItemId
				if (savedItemId != null && savedItemType != null) {
					val result = folderItemUseCases.isItemSavedLocally(savedItemId, savedItemType, "type_saved")
					// A failed or empty lookup counts as not saved, because only an exact true
					// result sets isSaved.
					SearchItem.copy(entry, result.getOrNull() == true, 16)
				} else {
					entry
				}
			} else {
				entry
			}
		}
	}

	suspend fun loadSelectedTopicItems(): List<SearchItem> {
		// With no selected topic there is nothing to load, so the result is empty.
		val section = _selectedTopicModel.value?.topic ?: return emptyList()
		return when (section) {
			"therapeutics", "kinesiology", "asanas", "postural_disorder", "therapeutic_asanas",
			"treatment_theory", "general_assessment" -> {
				// Category name used by the theory source for the selected topic
				val category = when (_selectedTopicModel.value?.topic) {
					"therapeutics" -> "therapeutics"
					"kinesiology" -> "kinesiology"
					"asanas" -> "asanas"
					"postural_disorder" -> "postural"
					"therapeutic_asanas" -> "therapeutic_asanas"
					"treatment_theory" -> "treatment_theory"
					"general_assessment" -> "postural_tests"
					else -> ""
				}
				// Item type code passed to every entry of this topic. The outer branch lists the
				// same labels, so each has its own code here.
				val itemType = when (_selectedTopicModel.value?.topic) {
					"therapeutics" -> 8
					"kinesiology" -> 12
					"asanas" -> 6
					"postural_disorder" -> 11
					"therapeutic_asanas" -> 7
					"treatment_theory" -> 10
					"general_assessment" -> 9
					else -> -1
				}
				// first() takes one emission and ends the collection, so later updates from the
				// source are not seen.
				val categories = remoteDataSource.observeTheoryContent(category).first()
				// Entries without an image are dropped before sorting.
				val theoryItems = categories.flatMap { theoryCategory ->
					theoryCategory.theoryItems.map { item ->
						theoryItem(item, section, category, itemType)
					}
				}.filter { !it.thumbUrl.isNullOrEmpty() }.sortedWith(SortComparator(8))
				// Exercises of each category get the topic's item type and category, with
				// "exercise" as their kind.
				val exerciseItems = categories.flatMap { theoryCategory ->
					theoryCategory.exercises.map { exercise ->
						SearchItem(
							exercise.id, exercise.name, exercise.thumbUrl, exercise.wideThumbUrl, exercise.isPaid,
							exercise.isPaid, false, exercise.comingsoon, itemType, exercise.firstVideo, exercise.id,
							section, null, exercise.generalExerciseId,
							exercise.categoryName, "", category, true, null, null, "exercise"
						)
					}
				}.filter { !it.thumbUrl.isNullOrEmpty() }.sortedWith(SortComparator(9))
				// Only the asanas topic lists theory entries before exercises. Every other
				// topic puts exercises first.
				if (section == "asanas") {
					theoryItems + exerciseItems
				} else {
					exerciseItems + theoryItems
				}
			}
			"anatomy" -> anatomyDataSource.getSubMusclesPreview().first().map { muscle ->
				SearchItem(
					muscle.id, muscle.name, muscle.thumbUrl, null, muscle.isPaid, muscle.isPaid, false,
					muscle.comingsoon, 2, muscle.firstVideo, muscle.id, "anatomy", null, null, "", "", "",
					false, null, null, "muscular"
				)
			}.filter { !it.thumbUrl.isNullOrEmpty() }.sortedWith(SortComparator(7))
			"videos" -> if (FeatureFlags.theorySectionEnabled) {
				remoteDataSource.observeTheoryContent("theory").first().flatMap { theoryCategory ->
					theoryCategory.theoryItems.map { item -> theoryItem(item, "videos", "theory", 1) }
				}.filter { !it.thumbUrl.isNullOrEmpty() }.sortedWith(SortComparator(4))
			} else {
				remoteDataSource.observeItemPreviews().first().map { theoryItem ->
					SearchItem(
						theoryItem.id, theoryItem.name, theoryItem.thumbUrl, theoryItem.wideThumbUrl,
						theoryItem.isPaid, theoryItem.isPaid, false, theoryItem.comingsoon, 1, theoryItem.firstVideo,
						theoryItem.id, "videos", theoryItem.generalTheoryId, null, theoryItem.categoryName,
						theoryItem.subcategoryName, "theory", false, null, null, "theory"
					)
				}.filter { !it.thumbUrl.isNullOrEmpty() }.sortedWith(SortComparator(5))
			}
			"exercises" -> when (val result = filterRepository.observeExercisesWithSaved().first()) {
				is Result.Success -> result.value.map { exercise ->
					val primaryLabels = FilterLabels.resolve(exercise.filters, primaryFilters)
					val secondaryLabels = FilterLabels.resolve(exercise.filters, secondaryFilters)
					SearchItem(
						exercise.id, exercise.name, exercise.thumbnailUrl, exercise.wideThumbnailImageUrl,
						exercise.isPaid, exercise.isPaid, exercise.isSaved, exercise.comingsoon, 0,
						exercise.firstVideo, exercise.id, "exercises", null, exercise.generalExerciseId, "", "", "",
						true, primaryLabels, secondaryLabels, "exercise"
					)
				}.filter { !it.thumbUrl.isNullOrEmpty() }.sortedWith(SortComparator(3))
				is Result.Failure -> {
					logger.logError(logTag, "Get Exercises Preview Locally | Failed | Cause: " + result.error)
					emptyList()
				}
			}
			"skeletal" -> anatomyDataSource.getBoneJointPreviews().first().map { bone ->
				SearchItem(
					bone.id, bone.name, bone.thumbUrl, null, bone.isPaid, bone.isPaid, false, false, 3,
					bone.firstVideo, bone.id, "skeletal", null, null, "", "", "", false, null, null, "skeletal"
				)
			}.filter { !it.thumbUrl.isNullOrEmpty() }.sortedWith(SortComparator(6))
			else -> emptyList()
		}
	}

	/** A theory entry of a topic as a search row of [type] under [key]. */
	fun theoryItem(item: TheoryItemEntity, key: String, section: String, type: Int): SearchItem = SearchItem(
		item.id, item.name, item.thumbnailUrl, item.wideThumbnailUrl, item.isPaid, item.isPaid, false,
		item.comingsoon == true, type, item.videoUrl, item.id, key, item.generalTheoryId, null,
		item.categoryName, item.subcategoryName, section, false, null, null, "theory"
	)

	suspend fun loadFilters() {
		// Fetches only while either list is empty. A group missing from the result leaves its list
		// empty, so every later call fetches again.
		if (primaryFilters.isNotEmpty() && secondaryFilters.isNotEmpty()) return

		when (val result = filterRepository.getFilters().first()) {
			is Result.Success -> {
				val groups = result.value
				// Group "1" feeds primaryFilters and group "2" feeds secondaryFilters. An absent
				// group yields an empty list.
				primaryFilters = groups.firstOrNull { it.assetsFilter.id == "1" }?.subFilters ?: emptyList()
				secondaryFilters = groups.firstOrNull { it.assetsFilter.id == "2" }?.subFilters ?: emptyList()
			}
			is Result.Failure -> logger.logError(logTag, "Get Exercises Filters Locally | Failed | Cause: " + result.error)
		}
	}

	override fun getRequestTag(): String = logTag

	fun selectTopic(topic: SearchSelection?) {
		// Cancels the job held in currentJob before the new topic is picked; null clears the pick.
		currentJob?.cancel(null)
		_selectedTopicModel.value = topic
		isFiltering = topic != null
	}

	/** Marks [letter] as the index letter the list shows. */
	fun selectLetter(letter: String) {
		_selectedFilters.value = _selectedFilters.value.map { SearchLetter.copyWithSelected(it, it.letter == letter) }
	}

	fun findTopicByKey(key: String): SearchSelection? {
		// Matches on topic, not on the id field. For example, "anatomy" finds the
		// Muscles topic.
		return topicModels.value.firstOrNull { it.topic == key }
	}

	fun loadTopic(key: String) {
		currentJob?.cancel(null)
		currentJob = launchCollection { SectionLoaderCoroutine(this@SearchViewModel, key).invokeSuspend() }
	}

	fun mapToItem(node: SearchExerciseResponse, key: String = "exercises"): SearchItem = SearchItem(
		node.exerciseId, node.name, node.thumbnailUrl, node.wideThumbnailUrl, node.isPaid, node.isPaid, false,
		node.comingsoon, 0, node.videoAssetId, node.videoItemId, key, null, node.generalExerciseId,
		node.categoryName, node.subcategoryName, node.section, true,
		FilterLabels.resolve(node.filterIds, primaryFilters),
		FilterLabels.resolve(node.filterIds, secondaryFilters), "exercise"
	)

	fun trackSearch(
		resultsCount: Int,
		searchTerm: String,
		searchTag: String? = null,
		itemId: String? = null,
		itemName: String? = null,
		itemType: ItemLockType? = null,
		itemRanking: Int = 0,
	) {
		var id = itemId
		if (itemType == ItemLockType.JOINT) {
			// Rewrites joint ids to the "jointHead" form by replacing everything up to the first
			// underscore. For example, "joint_12" becomes "jointHead12". With no underscore,
			// indexOf gives -1 and the whole id is kept, so "12" becomes "jointHead12".
			id =
				id?.let { if (!it.startsWith("jointHead")) "jointHead" + it.substring(it.indexOf("_") + 1) else it }
		}
		// Analytics always gets a tag value, and "None" stands for no tag.
		val tag = searchTag ?: "None"

		val json = JSONObject()
		try {
			json.put("Search Term", searchTerm)
			json.put("Search Tag", tag)
			json.put("See All Clicked", BooleanFormatter.format(seeAllClicked.toString()))
			json.put("Results Count", resultsCount)
			if (id != null) json.put("Item Id", id)
			if (itemName != null) json.put("Item Name", itemName)
			if (itemType != null) json.put("Item Type", itemType.value)
			// Ranking is sent only together with an item id.
			if (id != null) json.put("Item Ranking", itemRanking)
		} catch (e: Exception) {
			App.instance?.let {
				LogUtils.logError("trackSearch() -> error: ", e, it.logger, "MixpanelAnalyticsEvents", null)
			}
		}

		// Without an App instance, nothing is tracked.
		App.instance?.mixpanelManager?.track(json, "Search")
	}

	fun performSearch(query: String) {
		// Only the newest query keeps a running search. The earlier job is cancelled first.
		searchJob?.cancel(null)
		searchJob = launchCollection { SectionListLoader().loadSearchResults(this@SearchViewModel, query) }
	}
}
