/*
 * Suspend action that stores requestedDataSourceName under key through the local store's DAO.
 */
package unnamed

class LoadDataCoroutine constructor(
    val repository: Accessor,
    val key: String,
    val requestedDataSourceName: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        this.repository.localStore.dao.update(this.key, this.requestedDataSourceName)
    }
}
