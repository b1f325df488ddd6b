/*
 * Refreshes the isSaved flag of the items in the view model's three flows by asking storage
 * whether each item is saved locally under "type_saved". Items without a collectionId keep their
 * flag. All three lists are computed before any flow is written.
 */
package unnamed

suspend fun SubCategorySharedViewModel.loadItemsWithSavedState() {
    suspend fun checkSaved(item: ContentItemDetail): ContentItemDetail {
        if (item.collectionId == null) return item
        // A result whose value is not true, including one with no value, sets isSaved to false.
        return storage.isItemSavedLocally(
            item.id,
            item.collectionId!!,
            "type_saved"
        )
            .let { item.copy(isSaved = it.valueOrNull() == true) }
    }

    val groupedItems = itemsFlow.value.mapNotNull { group ->
        group.copy(items = group.items.mapNotNull { item -> checkSaved(item) })
    }

    val flatItems = extraItemsFlow.value.mapNotNull { item -> checkSaved(item) }
    val chapterItems = chaptersFlow.value.mapNotNull { chapter -> checkSaved(chapter) }

    itemsFlow.value = groupedItems
    extraItemsFlow.value = flatItems
    chaptersFlow.value = chapterItems
}
