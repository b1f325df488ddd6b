/*
 * Hands the key to the load call of the repository's collection API, returning nothing.
 */
package unnamed

suspend fun Accessor.loadValue(key: String) {
    repository.collectionApi.load(key)
}
