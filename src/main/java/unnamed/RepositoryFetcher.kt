/*
 * Loads filters for config, passing 0 when kind is 0 and 1 otherwise.
 */
package unnamed

class RepositoryFetcher(
    private val kind: Int,
    private val owner: FilterRepository,
    private val config: FilterRequest,
) {

    suspend fun run(): Any? = when (kind) {
        0 -> owner.loadFilters(config, 0)
        else -> owner.loadFilters(config, 1)
    }
}
