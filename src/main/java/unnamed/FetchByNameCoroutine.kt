/*
 * Calls the source helper's fetchByName with the stored name and count each time the instance is
 * invoked.
 */
package unnamed

class FetchByNameCoroutine(
    private val source: SearchRequest,
    private val name: String,
    private val count: Int,
) {
    suspend operator fun invoke() = source.helper.fetchByName(name, count)
}
