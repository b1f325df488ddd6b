/*
 * Turns a section's stored theory content into the chapter tree of the video view model. Each
 * emission of the repository flow rebuilds VideoViewModel.chapters from scratch. Categories are
 * ordered by index, and each sub-category holds the items whose subcategoryId matches it, also
 * ordered by index. The object runs as a suspend block inside a scope, and it keeps collecting
 * until the flow completes or the scope is cancelled.
 */
package unnamed

import air.com.musclemotion.data.local.entity.theory.TheoryCategoryResult
import kotlinx.coroutines.CoroutineScope

/** A video of a section's category, as autoplay picks the next one. */
data class VideoChapterVideo(
    val id: String,
    val title: String,
    val videoUrl: String,
    val thumbnailUrl: String,
    val description: String,
    val categoryName: String,
    val previewUrl: String,
    val locked: Boolean,
    val durationText: String,
)

/** A sub-category's videos, in order. */
data class VideoChapterSection(val name: String, val videos: List<VideoChapterVideo>)

/** A category of the section, with its sub-categories. */
data class VideoChapterCategory(val name: String, val sections: List<VideoChapterSection>)

/** Keeps [VideoViewModel.chapters] in step with the stored categories of [section]. */
class VideoChaptersLoader(
    private val viewModel: VideoViewModel,
    private val section: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Entries that are not TheoryCategoryResult are dropped, and every emission replaces the
        // whole chapter list.
        viewModel.theoryRepository.observeTheoryContent(section).collect { categories ->
            viewModel.chapters = categories.filterIsInstance<TheoryCategoryResult>()
                .sortedBy { it.theoryCategory.index }
                .map { result ->
                    val category = result.theoryCategory
                    // A sub-category with no matching items still becomes an empty section. An
                    // item whose subcategoryId matches no sub-category of its category appears
                    // nowhere.
                    VideoChapterCategory(
                        category.name,
                        result.subCategories.map { subCategory ->
                            VideoChapterSection(
                                subCategory.name,
                                result.theoryItems.filter { it.subcategoryId == subCategory.id }
                                    .sortedBy { it.index }
                                    .map {
                                        // Description and duration text are left empty here, and
                                        // locked is taken from isPaid alone without checking
                                        // whether the user is premium.
                                        VideoChapterVideo(it.id, it.name, it.videoUrl, it.thumbnailUrl, "",
                                            category.name, it.previewVideoUrl, it.isPaid, "")
                                    }
                            )
                        }
                    )
                }
        }
    }
}
