package unnamed

import kotlinx.coroutines.flow.first

/**
 * kind picks the cast: 0 expects a SubCategorySharedViewModel, anything else a LocalSection. A
 * mismatched source throws ClassCastException only when load runs.
 */
class LocalSubItemLoader(
    private val kind: Int,
    private val source: Any,
    private val itemKey: String,
) {
    suspend fun load() {
        when (kind) {
            0 -> loadForSubCategory(source as SubCategorySharedViewModel)
            else -> loadForLocalSection(source as LocalSection)
        }
    }

    private suspend fun loadForSubCategory(vm: SubCategorySharedViewModel) {
        val section = vm.sectionName
        // The local lookup decides the path. Any Failure skips reading from the repository.
        when (val localResult = vm.mapper.loadLocal(itemKey, "", section)) {
            is Success -> {
                val stored = localResult.value as Boolean
                // first() takes only the flow's current value, so later updates are not seen.
                when (val item = vm.repository.observeSubItem(itemKey, vm.sectionName).first()) {
                    is Success -> {
                        // A null item value stays null and is emitted as null.
                        val downloaded = (item.value as TheoryItemData?)?.toDetails(false)
                        vm.logger.log(
                            vm.viewModelTag,
                            "Get Theory Sub Item Locally | Args id: $itemKey, section: ${vm.sectionName} | Success | subItem: $downloaded"
                        )
                        vm.pageRange.emit(downloaded)
                        vm.searchJob = null
                    }

                    is Failure -> {
                        vm.logger.log(
                            vm.viewModelTag,
                            "Get Theory Sub Item Locally | Args id: $itemKey, section: ${vm.sectionName} | Failed | Cause: ${item.error}"
                        )
                        vm.pageRange.emit(null)
                        vm.searchJob = null
                    }
                }
            }

            is Failure -> {
                val error = localResult.error
                // Only MissingKey failures reach handleLocalError. Every failure still emits null
                // below.
                when (error) {
                    is MissingKey -> {
                        vm.handleLocalError(error.cause)
                    }
                }
                // Each path emits exactly once and clears searchJob, so collectors of pageRange
                // always get a result.
                vm.pageRange.emit(null)
                vm.searchJob = null
            }
        }
    }

    /**
     * Same steps as loadForSubCategory, but pager is cleared instead of searchJob.
     */
    private suspend fun loadForLocalSection(section: LocalSection) {
        val sectionName = section.sectionName
        when (val localResult = section.mapper.loadLocal(itemKey, "", sectionName)) {
            is Success -> {
                val stored = localResult.value as Boolean
                when (val item =
                    section.repository.observeSubItem(itemKey, sectionName).first()) {
                    is Success -> {
                        val downloaded = (item.value as TheoryItemData?)?.toDetails(false)
                        section.logger.log(
                            section.viewModelTag,
                            "Get Theory Sub Item Locally | Args id: $itemKey, section: ${section.sectionName} | Success | subItem: $downloaded"
                        )
                        section.pageRange.emit(downloaded)
                        section.pager = null
                    }

                    is Failure -> {
                        section.logger.log(
                            section.viewModelTag,
                            "Get Theory Sub Item Locally | Args id: $itemKey, section: ${section.sectionName} | Failed | Cause: ${item.error}"
                        )
                        section.pageRange.emit(null)
                        section.pager = null
                    }
                }
            }

            is Failure -> {
                val error = localResult.error
                when (error) {
                    is MissingKey -> {
                        section.handleLocalError(error.cause)
                    }
                }
                section.pageRange.emit(null)
                section.pager = null
            }
        }
    }
}
