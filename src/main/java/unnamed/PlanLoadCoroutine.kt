/*
 * Suspending callable that calls getPlanWorkouts with name on the owner's api.
 */
package unnamed

class PlanLoadCoroutine(
    private val owner: Accessor,
    private val name: String
) {
    suspend operator fun invoke() = with(owner) {
        api.getPlanWorkouts(name)
    }
}
