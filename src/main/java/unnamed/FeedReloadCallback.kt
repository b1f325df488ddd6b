package unnamed

/**
 * Told by the home's save sheet ([kind] 1, on a save) or its removal snackbar ([kind] 0, on the
 * removal and on an undo) with (item id, asset id, saved): the feed is loaded again, so the
 * carousels show the item's new bookmark.
 */
class FeedReloadCallback(private val home: HomeFragment, private val kind: Int) : TriFunction<Any?, Any?, Any?, Unit> {
    override fun apply(first: Any?, second: Any?, third: Any?): Any? {
        if (kind == 0 || third == true) {
            val model = home.viewModel
            model.offersFlow?.cancel()
            model.offersFlow = model.launchCollection(FeedLoadSuspend(model, 1))
        }
        return Unit
    }
}
