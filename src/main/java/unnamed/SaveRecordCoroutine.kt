/*
 * Saves a record through the auth API, passing the key, the locale both normalized and as given,
 * and the fallback.
 */
package unnamed

class SaveRecordCoroutine(
    private val source: LocalDataSourceImpl,
    private val key: String,
    private val locale: String,
    private val fallback: String
) {

    suspend fun invokeSuspend() {
        source.repository.authApi.saveRecord(
            key,
            locale.normalizeLocale(),
            locale,
            fallback
        )
    }
}
