package unnamed

/** Removes a saved item; [callback] hears of it once it is removed. */
fun BaseCollectionFragment.unsaveItem(itemId: String, assetId: String, callback: SaveCallback) =
    removeFromCollection(itemId, assetId, savedStateListener { saved -> if (!saved) callback.onCallback() })

/** A collection listener (item id, asset id, saved) that hands the saved flag to [onSaved]. */
fun savedStateListener(onSaved: (Boolean) -> Unit) = object : TriFunction<Any?, Any?, Any?, Unit> {
    override fun apply(first: Any?, second: Any?, third: Any?): Any? {
        if (third is Boolean) onSaved(third)
        return Unit
    }
}

/** Marks the item [id] saved or not in every row that shows it. */
fun TheoryAdapter.updateBookmark(id: String, saved: Boolean) {
    val rows = (0 until itemCount).map { getItem(it) as ContentBase }
    submitList(rows.map { row ->
        when (row) {
            is TextContent -> if (row.items.none { it.id == id }) row
                else TextContent(row.items.map { if (it.id == id) MostViewedVideo.copy(it, saved, null, 0x8000) else it })
            is RichContent -> if (row.groups.none { group -> group.items.any { it.id == id } } && row.extras.none { it.id == id }) row
                else row.copy(
                    groups = row.groups.map { group -> group.copy(items = group.items.map { if (it.id == id) it.copy(isSaved = saved) else it }) },
                    extras = row.extras.map { if (it.id == id) it.copy(isSaved = saved) else it },
                )
            else -> row
        }
    })
}
