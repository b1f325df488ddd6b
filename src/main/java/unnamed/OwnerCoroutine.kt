/*
 * Suspends until the datasource's app config loads, then returns it as Any.
 */
package unnamed

internal class OwnerCoroutine(
    private val owner: LocalAnatomyDatasource
) {
    suspend operator fun invoke(): Any {
        return owner.appConfig.load()
    }
}
