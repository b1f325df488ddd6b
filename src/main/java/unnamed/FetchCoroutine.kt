/*
 * Runs the source's appConfig fetch each time the instance is invoked, returning its result.
 */
package unnamed

class FetchCoroutine(
    private val source: PreviewSource,
) {
    suspend operator fun invoke() = source.appConfig.fetch()
}
