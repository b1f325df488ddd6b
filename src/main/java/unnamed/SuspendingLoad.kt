package unnamed

class SuspendingLoad(private val owner: TheoryContentDao) : ResultMapper {

    /**
     * Forwards to the owner's dispatcher and returns the result untyped.
     */
    override suspend fun invoke(): Any? {
        return owner.dispatcher.load()
    }
}
