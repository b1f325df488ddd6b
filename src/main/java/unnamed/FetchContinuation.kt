/*
 * When invoked, calls the inner repository's dispatcher for itemId with the flag true and returns
 * its result.
 */
package unnamed

class FetchContinuation(
    private val repository: TheoryContentRepositoryImpl,
    private val itemId: String,
) {
    suspend operator fun invoke() = repository.repository.dispatcher(
        itemId,
        true
    )
}
