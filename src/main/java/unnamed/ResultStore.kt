/*
 * Cache store that finds and puts by CacheKey but removes by integer id.
 */
package unnamed

interface ResultStore {
    fun find(key: CacheKey): CacheEntryResult
    fun remove(id: Int)
    fun put(key: CacheKey, value: CacheEntryResult)
}
