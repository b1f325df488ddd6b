/*
 * Loads onboarding data through the accessor's repository and returns that call's result.
 */
package unnamed

class LoadDataCoroutine2(private val source: Accessor) {

    suspend fun loadData() = source.run {
        repository.loadOnboarding()
    }

}
