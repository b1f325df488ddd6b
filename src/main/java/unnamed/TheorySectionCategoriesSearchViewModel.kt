package unnamed

import air.com.musclemotion.data.local.entity.theory.TheoryCategoryResult
import air.com.musclemotion.data.local.entity.theory.TheorySubItemEntity
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

/**
 * The search of one theory section (the therapeutic catalogue's search field): the section's videos
 * and exercises from the local store, matched by name against the query and shown under their
 * category, up to three per category. A query with no match gives an empty list.
 */
class TheorySectionCategoriesSearchViewModel(
    @JvmField val repository: TheoryContentRepository,
    private val interactor: ResultFetcher,
    @JvmField val preferences: PlayerPreferences,
    private val analytics: FolderItemUseCases,
    private val navigator: ExerciseSearchUseCaseImpl,
    private val exerciseRepository: DataSource4,
    savedStateHandle: SavedStateHandle,
    private val logManager: LogManager
) : BaseRequestViewModel(logManager) {

    private val tag = "TheorySectionCategoriesSearchViewModel"

    /**
     * When the "section" argument is missing this falls back to an empty string, and
     * trackChapterSelection then sends no analytics for sections other than the two named ones.
     */
    val section: String = savedStateHandle.get<String>("section") ?: ""

    /** Every searchable entry of the section, in category order. */
    val categoriesState = MutableStateFlow<List<CategoryEntry>>(emptyList())
    private val itemsState = MutableStateFlow<List<Any>>(emptyList())
    val itemsFlow: StateFlow<List<Any>> = itemsState.asStateFlow()

    /** The text searched for; empty shows nothing. */
    val query = MutableStateFlow("")
    val isLoading = MutableStateFlow(true)

    /** The position of the picked result, kept on the field's tag across view recreation. */
    var selectedPosition: Int? = null
    var isSearchFragmentOpen = false
    var isFullDataLoaded = false

    var selectedIndex: Int? = null

    var isListLoaded = true
    var isPushDown = true

    init {
        startFlowCollection(this, StartupCoroutine(this, null, 1))
    }

    /** The section's content as the store gives it: every video and exercise becomes an entry. */
    fun setContent(results: List<TheoryCategoryResult>, isPremium: Boolean) {
        categoriesState.value = results.sortedBy { it.theoryCategory.index }.flatMap { result ->
            val category = result.theoryCategory
            result.theoryItems.sortedBy { it.index }.map {
                CategoryEntry(it.id, it.name, it.subcategoryName, false, it.isPaid && !isPremium, category.name, category.id,
                    category.name, it.subcategoryName, it.generalTheoryId, it.index, category.id, category.name)
            } + result.exercises.sortedBy { it.index }.map {
                CategoryEntry(it.id, it.name, it.categoryName, true, it.isPaid && !isPremium, category.name, category.id,
                    category.name, "", it.generalExerciseId ?: it.id, it.index, category.id, category.name)
            }
        }
        isLoading.value = false
        search(query.value)
    }

    /** Matches [text] against the entries' names, case-insensitively. */
    fun search(text: String) {
        query.value = text
        val matches = if (text.isBlank()) emptyList()
            else categoriesState.value.filter { it.title.contains(text.trim(), ignoreCase = true) }
        itemsState.value = buildCategoryItems(this, matches)
    }

    /** Fetches the sub item [itemId] of the section from the server into the store. */
    suspend fun updateTheorySubItem(itemId: String) = exerciseRepository.fetchItem(itemId, "", section)

    /** The stored sub item [itemId] of the section, or null when it is missing or the store fails. */
    suspend fun getTheorySubItemLocally(itemId: String): TheorySubItemEntity? =
        try {
            repository.observeSubItem(itemId, section).first().also {
                logManager.logInfo(tag, "Get Theory Sub Item Locally | Args id: $itemId, section: $section | Success | subItem: $it")
            }
        } catch (e: Exception) {
            logManager.logInfo(tag, "Get Theory Sub Item Locally | Args id: $itemId, section: $section | Failed | Cause: $e")
            null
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
            "therapeutic_asanas" -> MixpanelEvents.trackYogaExerciseSearch(
                categoryTitle, count, "Chapter", categoryEntry?.chapterId, categoryEntry?.chapterName, position
            )
            "asanas" -> MixpanelEvents.trackAsanaSearch(
                categoryTitle, count, "Chapter", categoryEntry?.chapterId, categoryEntry?.chapterName, position
            )
            else -> {
                // An empty section, such as a missing argument, sends no event at all.
                if (section.isNotEmpty()) {
                    MixpanelAnalyticsEvents.trackChapterSearch(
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
         * Groups items by category in first-seen order. Each header takes categoryId from the
         * first item of its category, or "" if absent. It is followed by at most 3 of that
         * category's items. For example, A(X), B(Y), C(X) gives Header X, A, C, Header Y, B.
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
                val categoryId = items.firstOrNull { item == it.category }?.categoryId ?: ""
                result.add(ItemHeader(item, item, item, "", categoryId, ""))
                val allItems = items.filter { item == it.category }
                result.addAll(allItems.take(3))
            }
            return result
        }
    }
}

/** A search result of a theory section: a video or an exercise under its category ([category] heads its group). */
data class CategoryEntry(
    @JvmField val contentId: String,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val isExercise: Boolean,
    @JvmField val isLocked: Boolean,
    @JvmField val category: String,
    @JvmField val categoryId: String,
    @JvmField val categoryName: String,
    @JvmField val subCategoryName: String,
    @JvmField val analyticsId: String,
    @JvmField val rank: Int,
    @JvmField val chapterId: String,
    @JvmField val chapterName: String,
)

/** Hands the section's stored content to the search (StartupCoroutine's collector, kind 2). */
class FlowHandler(
    @Suppress("unused") private val kind: Int,
    private val viewModel: TheorySectionCategoriesSearchViewModel,
    private val isPremium: Boolean,
) : kotlinx.coroutines.flow.FlowCollector<List<TheoryCategoryResult>> {
    override suspend fun emit(value: List<TheoryCategoryResult>) = viewModel.setContent(value, isPremium)
}
