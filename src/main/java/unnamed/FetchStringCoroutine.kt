/*
 * Passes key to apiService.fetchKey and returns that result unchanged, as Any?.
 */
package unnamed

internal class FetchStringCoroutine(
    private val repository: LocalDataSourceImpl,
    private val key: String,
) {
    suspend operator fun invoke(): Any? = repository.apiService.fetchKey(key = key)
}
