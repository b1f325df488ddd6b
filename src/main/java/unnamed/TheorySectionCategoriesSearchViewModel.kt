package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class TheorySectionCategoriesSearchViewModel(
    @JvmField val repository: RemoteDataSource2,
    private val interactor: ResultFetcher,
    @JvmField val preferences: PlayerPreferences,
    private val analytics: FolderItemUseCases,
    private val navigator: ExerciseSearchUseCaseImpl,
    private val exerciseRepository: DataSource4,
    savedStateHandle: SavedArguments,
    private val logManager: LogManager
) : BaseRepository(logManager) {

    private val tag = "TheorySectionCategoriesSearchViewModel"

    /**
     * When the "section" argument is missing this falls back to an empty string, and
     * trackChapterSelection then sends no analytics for sections other than the two named ones.
     */
    val section: String = savedStateHandle.get("section") ?: ""

    val categoriesState = MutableStateFlow<List<CategoryEntry>>(emptyList())
    private val itemsState = MutableStateFlow<List<Any>>(emptyList())
    val itemsFlow = ReadOnlyStateFlow(itemsState)

    var selectedIndex: Int? = null

    var isListLoaded = true
    var isPushDown = true
    var currentJob: ActionParams? = null

    init {
        startFlowCollection(this, StartupCoroutine(this, null, 1))
    }

    /**
     * Returns null unless both steps succeed. The repository is queried only after the local
     * fetchItem succeeds. Only an ItemErrorOutcome from the local fetch reaches handleError; a
     * repository failure is only logged.
     */
    suspend fun getTheorySubItemLocally(itemId: String): TheoryCompleteItem? {
        val request = exerciseRepository.fetchItem(itemId, "", section)
        return when (request) {
            is Success<*> -> {
                val response = repository.getSubItem(itemId, section).awaitFirst()
                when (response) {
                    is Success<*> -> {
                        val data = (response.data as ItemData?)?.toModel(isTheory = false)
                        logManager.logInfo(tag, "Get Theory Sub Item Locally | " +
                                "Args id: $itemId, section: $section | Success | subItem: $data")
                        data
                    }
                    is Failure -> {
                        val cause = response.error as ErrorDetail
                        logManager.logInfo(tag, "Get Theory Sub Item Locally | " +
                                "Args id: $itemId, section: $section | Failed | Cause: $cause")
                        null
                    }
                }
            }
            is Failure -> {
                val outcome = request.error as ItemOutcome
                if (outcome is ItemErrorOutcome) {
                    handleError(outcome.cause)
                }
                null
            }
        }
    }

    fun trackChapterSelection(categoryTitle: String, categoryEntry: CategoryEntry?) {
        // Count and position cover only CategoryEntry rows, so other rows are skipped. Position is
        // 1-based: the third entry gives 3. An entry that is not in the list gives indexOf -1 + 1
        // = 0.
        val retrievedList = itemsState.value.filter { it is CategoryEntry }
        val count = retrievedList.count()
        val position = if (categoryEntry != null) retrievedList
            .indexOf(categoryEntry) + 1 else null
        when (section) {
            "therapeutic_asanas" -> AnalyticsLogger.trackYogaExerciseSearch2(
                searchTerm = categoryTitle,
                chapterCount = count,
                purpose = "Chapter",
                chapterName = categoryEntry?.chapterName,
                chapterId = categoryEntry?.chapterId,
                position = position
            )
            "asanas" -> AnalyticsLogger.trackAsanaSearch(
                searchTerm = categoryTitle,
                chapterCount = count,
                purpose = "Chapter",
                chapterName = categoryEntry?.chapterName,
                chapterId = categoryEntry?.chapterId,
                position = position
            )
            else -> {
                // An empty section, such as a missing argument, sends no event at all.
                if (section.isNotEmpty()) {
                    AnalyticsLogger.trackChapterSearch2(
                        section = ChapterNameResolver.resolve(section),
                        searchTerm = categoryTitle,
                        purpose = "Chapter",
                        chapterCount = count,
                        chapterName = categoryEntry?.chapterName,
                        chapterId = categoryEntry?.chapterId,
                        position = position
                    )
                }
            }
        }
    }

    override fun getRequestTag(): String {
        return tag
    }

    companion object {
        /**
         * Groups items by category in first-seen order. Each header takes order, reimbursementCode
         * and categoryId from the first item of its category, or "" if absent. It is followed by
         * that category's items passed through CollectionUtils.take with a limit of 3. For
         * example, A(X), B(Y), C(X) gives Header X, A, C, Header Y, B.
         */
        fun buildCategoryItems(
            viewModel: TheorySectionCategoriesSearchViewModel,
            items: List<CategoryEntry>
        ): ArrayList<Any> {
            val headers = mutableListOf<String>()
            val result = arrayListOf<Any>()
            for (item in items) {
                if (headers.contains(item.category).not()) {
                    headers.add(item.category)
                }
            }
            for (item in headers) {
                val order = items.firstOrNull { item == it.category }?.order ?: ""
                val reimbursementCode = items.firstOrNull { item == it.category }?.reimbursementCode ?: ""
                val categoryId = items.firstOrNull { item == it.category }?.categoryId ?: ""
                result.add(ItemHeader(
                    id = item,
                    name = item,
                    parentId = item,
                    order = order,
                    reimbursementCode = reimbursementCode,
                    categoryId = categoryId
                ))
                val allItems = items.filter { item == it.category }
                result.addAll(CollectionUtils.take(allItems, 3))
            }
            return result
        }
    }
}
