/*
 * Suspend block that returns whatever the owner's AppRepository produces from loadSerializable.
 */
package unnamed

class LoadSerializableCoroutine(private val owner: Accessor,) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val repository: AppRepository = owner.repository

        return repository.loadSerializable()
    }
}
