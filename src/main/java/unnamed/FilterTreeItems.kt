package unnamed

/** A row of a filter tab's tree (FilterTreeAdapter): a single filter or a group of filters. */
sealed class DataItem {
    abstract fun getId(): String
}

/** A single filter: its id and title. */
data class AdapterData(@JvmField val key: String, @JvmField val value: String) : DataItem() {
    override fun getId(): String = key
}

/** A group of filters ("Legs|Squat" titles go under "Legs"), shown expanded or folded. */
data class ProductGroup(@JvmField val expanded: Boolean, @JvmField val key: String, @JvmField val items: List<AdapterData>) : DataItem() {
    override fun getId(): String = key
}

/** Told by FilterTreeAdapter when the user checks or unchecks a filter. */
interface FilterSelectionCallbacks {
    fun onFilterChecked(id: String)
    fun onFilterUnchecked(id: String)
}
