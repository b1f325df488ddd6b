/*
 * Contract for storing, loading and clearing capability entries held under string keys.
 */
package unnamed

interface KeyedParserRegistry {
    fun storeCapability(
        key: String,
        capability: CapabilityEntry,
        indexExchangesOnSave: Boolean
    )

    fun loadCapability(key: String, followExchanges: Boolean): ResourceCapabilityBundle

    fun deleteAllStoredResourceProperties()
}
