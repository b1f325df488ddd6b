/*
 * When invoked, builds a CollectionFileQuery from the title, item id and description with 0 as its
 * last argument, and runs it through performSuspending on the preferences cache store's database.
 */
package unnamed

internal class StatusUpdateCoroutine(
    private val repo: Accessor,
    private val itemId: String,
    private val title: String,
    private val description: String,
) : ResultMapper {
    override suspend fun invoke() {
        val localSource = this.repo.preferences
        performSuspending(
            localSource.cacheStore.database,
            false,
            true,
            CollectionFileQuery(this.title, this.itemId, this.description, 0)
        )
    }
}
