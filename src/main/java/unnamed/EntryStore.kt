package unnamed

/** Storage interface for mappings between keys and items. */
interface EntryStore {
    /** Adds a new item to the storage. */
    fun add(entry: Entry)

    /** Adds one item per element of [values], each paired with [key]. */
    fun addAll(key: String, values: Set<String>) {
        // Each value becomes its own Entry, with the key passed second. An empty set adds nothing.
        values.forEach {
            add(Entry(it, key))
        }
    }

    /** Returns list of items stored under [key]. */
    fun entriesFor(key: String): List<Entry>?
}
