package unnamed

/**
 * A video of a theory sub-category as its lists show it: where it belongs, whether it is locked
 * or saved, and what to play.
 */
data class ContentItemDetail(
    val id: String,
    val name: String,
    val contentId: String,
    val subCategoryId: String,
    val categoryId: String,
    val categoryName: String,
    val subcategoryName: String,
    val sectionId: String,
    val sectionName: String,
    val tab: String,
    val thumbnailUrl: String,
    val videoUrl: String,
    val audioUrl: String,
    val subtitlesUrl: String,
    val previewUrl: String,
    val generalTheoryId: String,
    val isLocked: Boolean,
    val isSaved: Boolean = false,
    val collectionId: String? = null,
    val alternateName: String? = null,
    val hasAlternateName: Boolean = false,
) {
    companion object {
        /** [item] with its saved flag set to [saved]. */
        @JvmStatic
        fun copyWithFlag(item: ContentItemDetail, saved: Boolean) = item.copy(isSaved = saved)
    }
}

/** A sub-category (tab) of a category. */
data class SubCategoryEntry(val id: String, val name: String)

/** A category as its screen shows it: the sub-categories and all their videos. */
data class SubCategoryState(
    val subCategories: List<SubCategoryEntry>,
    val items: List<ContentItemDetail>,
    val version: String? = null,
)

/** The category state as the sub-category screens collect it. */
class SubCategoriesStateHolder(val state: kotlinx.coroutines.flow.StateFlow<SubCategoryState?>)
