/*
 * When invoked, passes the nine captured strings in their declared order to the inner repository's
 * submit and returns its result. The class holds no other state, so the order of the constructor
 * arguments is the order submit receives them.
 */
package unnamed

class RemoteCallContinuation(
    private val repository: LocalDataSourceImpl,
    private val value1: String,
    private val value2: String,
    private val value3: String,
    private val value4: String,
    private val value5: String,
    private val value6: String,
    private val value7: String,
    private val value8: String,
    private val value9: String,
) {
    suspend operator fun invoke() = repository.repository.submit(
        value1, value2, value3,
        value4, value5, value6,
        value7, value8, value9
    )
}
