/*
 * Walks the step array in order and, by each step's ordinal, calls SequenceRunner's primary or
 * secondary action with both states, or does nothing for ordinal 0.
 */
package unnamed

class BatchLoopContinuation(
    val steps: Array<StepKind>,
    val stateA: SequenceRunner,
    val stateB: StepTarget,
) {

    // each step is handed its position in the sequence
    suspend fun run(): Any {
        var index = 0
        for (step in steps) {
            val next = index + 1
            // Any ordinal above 2 throws NoWhenBranchMatchedException and stops the loop.
            when (step.ordinal) {
                0 -> Unit
                1 -> SequenceRunner.performPrimary(stateA, stateB, index)
                2 -> SequenceRunner.performSecondary(stateA, stateB, index)
                else -> throw NoWhenBranchMatchedException()
            }
            index = next
        }
        return Unit
    }
}
