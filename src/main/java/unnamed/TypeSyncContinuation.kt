package unnamed

/**
 * Re-reads the saved flag of every item in the current groups and emits the updated groups,
 * or an empty list when nothing is loaded.
 */
suspend fun SubJointViewModel.syncTypes(typeName: String) {
    contentFlow.emit(subJointFlow.value?.groups?.map {
        // Each item is looked up by its first name; only a lookup result of exactly true marks it
        // saved.
        it.copy(
            items = it.items.map { item ->
                item.copy(
                    isSaved = storage().isItemSavedLocally(
                        item.names[0].name,
                        typeName,
                        "type_saved"
                    ).valueOrNull() == true
                )
            }
        )
    }.orEmpty())
}
