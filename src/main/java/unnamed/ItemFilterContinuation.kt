/*
 * Helpers that pass a StartModeCoroutine task to a w79 store, and that set one item's checked flag
 * across a view model's item flows.
 */
package unnamed

suspend fun filterWatchlist(store: w79, enabled: Boolean, force: Boolean, block: suspend () -> Unit): Any? {
    // A refresh is wanted only when enabled is true and store.p() or store.q() returns false.
    val needsRefresh = (!store.p() || !store.q()) && enabled
    val task = StartModeCoroutine(needsRefresh, force, store, null, block, 0)
    return store.v(force, task)
}

suspend fun refreshFilteredItems(store: w79, force: Boolean, block: suspend () -> Unit, enabled: Boolean): Any? {
    // Unlike filterWatchlist, enabled goes to the task unchanged and the mode argument is 1, not
    // 0.
    val task = StartModeCoroutine(enabled, force, store, null, block, 1)
    return store.v(force, task)
}

suspend fun filterItems(
    viewModel: SubCategorySharedViewModel,
    itemId: String,
    checked: Boolean,
    inExtras: Boolean
) {
    val chapters = viewModel.chaptersFlow
    val extraItems = viewModel.extraItemsFlow
    val items = viewModel.itemsFlow

    // Grouped items change only when inExtras is false, and extras only when it is true. Chapters
    // always get the new flag. Every item with a matching id changes, not only the first.
    if (!inExtras) {
        items.value = items.value.map { group ->
            ContentGroup.withItems(
                group,
                group.items.map { item ->
                    if (item.id == itemId) {
                        ContentItemDetail.withChecked(item, checked)
                    } else {
                        item
                    }
                })
        }
    } else {
        extraItems.value =
            extraItems.value.map { item -> if (item.id == itemId) ContentItemDetail.withChecked(item, checked) else item }
    }
    chapters.value =
        chapters.value.map { item -> if (item.id == itemId) ContentItemDetail.withChecked(item, checked) else item }
}
