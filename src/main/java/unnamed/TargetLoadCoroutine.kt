/*
 * Suspending callable that passes name to getAutoLoadTargets on the owner's transactionRunner.
 */
package unnamed

class TargetLoadCoroutine(
    private val owner: FilterRepositoryImpl,
    private val name: String
) {
    suspend operator fun invoke() = with(owner) {
        transactionRunner.getAutoLoadTargets(name)
    }
}
