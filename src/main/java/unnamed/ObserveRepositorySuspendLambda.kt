/*
 * Runs a ContentQueryCallable for sourceId against the cache store's source.
 */
package unnamed

internal suspend fun observeRepository(accessor: Accessor, sourceId: String) {
    RoomUtils.performSuspending(accessor.localDatasource.cacheStore.source, false, true, ContentQueryCallable(sourceId, 4))
}
