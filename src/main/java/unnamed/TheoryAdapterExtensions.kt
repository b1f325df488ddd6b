package unnamed

/** Removes a saved item; [callback] hears of it once it is removed. */
fun BaseCollectionFragment.unsaveItem(itemId: String, assetId: String, callback: SaveCallback) =
    removeFromCollection(itemId, assetId) { _: Any?, _: Any?, saved: Any? -> if (saved == false) callback.onCallback() }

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
