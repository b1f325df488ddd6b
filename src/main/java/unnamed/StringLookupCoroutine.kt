/*
 * Suspends while renewalApi loads the slug, and any result is not returned to the caller.
 */
package unnamed

suspend fun ApiHolder.lookupString(slug: String) {
    apiClient.renewalApi.load(slug)
}
