/*
 * A suspend function object that returns the owner repository's onboarding data when invoked.
 */
package unnamed

class SuspendBodyInvoker(
    private val owner: LocalDataSourceImpl
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = owner.repository.getOnboardingData()
}
