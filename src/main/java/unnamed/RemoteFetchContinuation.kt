/*
 * Callable that passes its stored key to the execute method of the source repository's authApi.
 */
package unnamed

class RemoteFetchContinuation(
    private val source: LocalDataSourceImpl,
    private val key: String,
) {
    suspend operator fun invoke() {
        val repository = source.repository

        repository.authApi.execute(key)
    }
}
