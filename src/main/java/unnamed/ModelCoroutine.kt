/*
 * Suspend block that returns the result of fetchAll on the owner's AppRepository.
 */
package unnamed

class ModelCoroutine(private val owner: LocalDataSourceImpl,) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val repository: AppRepository = owner.repository
        return repository.fetchAll()
    }

}
