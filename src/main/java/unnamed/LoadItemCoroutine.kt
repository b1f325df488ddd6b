/*
 * Calls the remote collection API for the item with the given slug.
 */
package unnamed

private suspend fun PlanDetailsDetailFragment.loadItem(slug: String) {
    remoteDataSource.collectionApi.getCollectionItem(slug)
}
