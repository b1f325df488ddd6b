/*
 * Adapts the owner's dispatcher load into a suspending ResultMapper call.
 */
package unnamed

class SuspendingLoad(private val owner: TheoryContentRepositoryImpl) : ResultMapper {

    override suspend fun invoke(): Any? {
        return owner.dispatcher.load()
    }
}
