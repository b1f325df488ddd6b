package unnamed

/**
 * A topic the search can be narrowed to (a category row of the search list). [topic] is the key
 * the view model switches on when it loads the topic's items; [analyticsName] is what tracking
 * reports.
 */
class SearchSelection(
    @JvmField val iconRes: Int,
    id: String,
    @JvmField val name: String,
    @JvmField val topic: String,
    @JvmField val analyticsName: String,
) : BaseItem(id, 5, topic)
