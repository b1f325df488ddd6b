/*
 * Collects one flow of the MuscleExercisesFragment view model, chosen by caseIndex, into an
 * ExerciseFilterObserver built with the matching index from 0 to 4. Each case reads getViewModel()
 * again when it starts.
 */
package unnamed

internal class FetchSuspendContinuation(
    private val owner: MuscleExercisesFragment,
    private val caseIndex: Int,
) {
    /**
     * Suspends until the chosen flow completes. Any index other than 0–3 collects
     * openDetailEvents.
     */
    suspend operator fun invoke() {
        when (caseIndex) {
            0 -> {
                owner.getViewModel().filters
                    .collect(ExerciseFilterObserver(owner, 0))
            }
            1 -> {
                owner.getViewModel().tabs
                    .collect(ExerciseFilterObserver(owner, 1))
            }
            2 -> owner.getViewModel().navigateEvents
                .collect(ExerciseFilterObserver(owner, 2))
            3 -> owner.getViewModel().popEvents
                .collect(ExerciseFilterObserver(owner, 3))
            else -> owner.getViewModel().openDetailEvents
                .collect(ExerciseFilterObserver(owner, 4))
        }
    }
}
