/*
 * Runs one loading job for a sub-category screen against the shared owner's state, and builds that
 * screen's state from a stored category result. Kind 0 follows the stored category for as long as
 * the flow emits, saving each result on the owner and republishing it. Any other kind performs one
 * server refresh, bracketed by the owner's loading flag. stateOf is a pure conversion from a
 * result, a query and a premium flag to the list state.
 */
package unnamed

import air.com.musclemotion.data.local.entity.theory.TheoryCategoryResult
import kotlinx.coroutines.CoroutineScope

/**
 * Loading steps of [SubCategorySharedViewModel]: 0 keeps the category's sub-categories and videos
 * (with the search query applied) from the local store, 1 refreshes the category's section from
 * the server.
 */
class SubCategoryLoader(
    private val owner: SubCategorySharedViewModel,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // collect does not return while the flow stays open, so this job lasts until its scope
            // is cancelled.
            0 -> owner.repository.observeTheoryCategory(owner.categoryId, owner.sectionName).collect { result ->
                owner.lastResult = result
                owner.publish()
            }
            else -> {
                owner.isLoading.value = true
                // The first argument is true only for kind 2; kind 1 and any other non-zero kind
                // pass false.
                val result = owner.dispatcher.updateTheoryCategoriesByMode(kind == 2, owner.sectionName)
                owner.savedStateHandle.logInfo(owner.getRequestTag(), "refresh() -> ${owner.sectionName}: $result")
                owner.isLoading.value = false
            }
        }
    }

    companion object {
        /** The category's sub-categories in order, and their videos matching [query] (all for ""). */
        @JvmStatic
        fun stateOf(result: TheoryCategoryResult?, query: String, isPremium: Boolean): SubCategoryState? {
            // A null result gives a null state rather than an empty one.
            result ?: return null
            val category = result.theoryCategory
            val subCategories = result.subCategories.map { SubCategoryEntry(it.id, it.name) }
            // Example: the query "arm" keeps "Upper Arm" and "ARMS", matched case-insensitively,
            // and the kept items are then ordered by index.
            val items = result.theoryItems
                .filter { query.isEmpty() || it.name.contains(query, ignoreCase = true) }
                .sortedBy { it.index }
                .map {
                    // An item is locked only when it is paid and the user is not premium, so free
                    // items are never locked.
                    ContentItemDetail(
                        id = it.id, name = it.name, contentId = it.id, subCategoryId = it.subcategoryId,
                        categoryId = category.id, categoryName = category.name, subcategoryName = it.subcategoryName,
                        sectionId = it.section, sectionName = it.section, tab = it.subcategoryName,
                        thumbnailUrl = it.thumbnailUrl, videoUrl = it.videoUrl, audioUrl = it.audioUrl,
                        subtitlesUrl = it.subtitlesUrl, previewUrl = it.previewVideoUrl,
                        generalTheoryId = it.generalTheoryId, isLocked = it.isPaid && !isPremium,
                    )
                }
            return SubCategoryState(subCategories, items)
        }
    }
}
