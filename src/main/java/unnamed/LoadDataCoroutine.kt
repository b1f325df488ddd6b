/*
 * Suspending extension on Key that passes its arguments straight to repository.loadData, with
 * forceRefresh moved to the last position.
 */
package unnamed

internal suspend fun Key.loadDataCoroutine(
    pointer: String,
    theme: String,
    forceRefresh: Boolean,
    origin: String,
    receiver: String
): Any? {
    return repository.loadData(pointer, theme, origin, receiver, forceRefresh)
}
