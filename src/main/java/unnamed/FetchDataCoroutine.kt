/*
 * Suspend function object that passes its stored arguments to the repository's fetchData, with the
 * fifth argument fixed to true, and returns that result.
 */
package unnamed

class FetchDataCoroutine(
    val source: DataSource,
    val singer: String,
    val locale: String,
    val quality: String,
    val audioCodec: String,
    val trackable: String,
    val params: String,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = source.repository.fetchData(
        singer,
        locale,
        quality,
        audioCodec,
        true,
        trackable,
        params
    )
}
