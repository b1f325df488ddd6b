package unnamed

import air.com.musclemotion.data.local.entity.theory.TheorySubItemEntity
import kotlinx.coroutines.flow.first

/**
 * Reads one sub item ([itemKey]) of the source's section from the local store, once, after a return
 * from a locked item. kind picks the cast: 0 expects a SubCategorySharedViewModel, anything else a
 * TheoryViewModel. A mismatched source throws ClassCastException only when load runs.
 */
class LocalSubItemLoader(
    private val kind: Int,
    private val source: Any,
    private val itemKey: String,
) {
    suspend fun load() {
        when (kind) {
            0 -> loadForSubCategory(source as SubCategorySharedViewModel)
            else -> loadForTheory(source as TheoryViewModel)
        }
    }

    /** The stored item, or null when it is missing or the store fails. */
    private suspend fun read(repository: TheoryContentRepository, section: String, logger: LogManager, tag: String): TheorySubItemEntity? =
        try {
            // first() takes only the flow's current value, so later updates are not seen.
            repository.observeSubItem(itemKey, section).first().also {
                logger.logInfo(tag, "Get Theory Sub Item Locally | Args id: $itemKey, section: $section | Success | subItem: $it")
            }
        } catch (e: Exception) {
            logger.logInfo(tag, "Get Theory Sub Item Locally | Args id: $itemKey, section: $section | Failed | Cause: $e")
            null
        }

    private suspend fun loadForSubCategory(vm: SubCategorySharedViewModel) {
        read(vm.repository, vm.sectionName, vm.logger, vm.requestTag)
        // The category's lists are published again, so the item shows its new lock state.
        vm.publish()
        vm.searchJob = null
    }

    /**
     * Same steps as loadForSubCategory, but the item goes to pageRange (null when it could not be
     * read) and loadJob is cleared instead of searchJob.
     */
    private suspend fun loadForTheory(section: TheoryViewModel) {
        val item = read(section.repository, section.sectionName, section.logger, section.viewModelTag)
        section.pageRange.emit(item?.let { it.toContentItemDetail(it.isPaid && !section.preferences.isPremium()) })
        section.loadJob = null
    }
}
