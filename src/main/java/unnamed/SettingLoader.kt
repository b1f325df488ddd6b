/*
 * Suspend function that returns whatever repository.repository.loadValue gives back for the key
 * fixed at construction.
 */
package unnamed

import kotlin.coroutines.Continuation

class SettingLoader(
    private val repository: LocalDataSourceImpl,
    private val key: String,
    completion: Continuation<Any?>?,
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? = repository.repository.loadValue(key)
}
