package unnamed

import kotlin.coroutines.Continuation
import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewFragment

/**
 * Coroutine body that collects one of the fragment's view model states;
 * [type] 0 collects the overview state, any other value the selection state.
 */
class MuscularOverviewSuspendLambda(
    @JvmField val fragment: MuscularOverviewFragment,
    continuation: Continuation<Any?>?,
    @JvmField val type: Int
) : sla(2, continuation), BinaryFunction {
    /**
     * Label is 0 until collection starts and 1 afterwards. Resuming at label 1 throws, and any
     * other label is an illegal state.
     */
    @JvmField
    var label: Int = 0

    /**
     * Any non-zero type becomes 1; both give the same behaviour for other values.
     */
    override fun b(continuation: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        return when (type) {
            0 -> MuscularOverviewSuspendLambda(fragment, continuation, 0)
            else -> MuscularOverviewSuspendLambda(fragment, continuation, 1)
        }
    }

    /**
     * Always returns COROUTINE_SUSPENDED after starting a fresh instance. Results arrive through
     * completion.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val unit = UnitValue.instance
        val scopeRef = scope as CoroutineScopeRef
        val completion = continuation as Continuation<Any?>
        return when (type) {
            0 -> {
                (b(completion, scopeRef) as MuscularOverviewSuspendLambda).p(unit)
                suspended
            }
            else -> {
                (b(completion, scopeRef) as MuscularOverviewSuspendLambda).p(unit)
                suspended
            }
        }
    }

    override fun p(result: Any?): Any? {
        var outcome: SuspendState? = null
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (type) {
            0 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        throw StringUtils.failure(result)
                    }
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                } else {
                    ResultChecks.throwOnFailure(result)
                    val overviewState = fragment.getViewModel().overviewState
                    val collector = OverviewStateCollector(fragment, 0)
                    // The label is set before collect, so a later resumption is recognised as
                    // state 1.
                    label = 1
                    overviewState.flow.collect(collector, this)
                    outcome = suspended
                }
                return outcome
            }
            else -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        throw StringUtils.failure(result)
                    }
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                } else {
                    ResultChecks.throwOnFailure(result)
                    val selectionState = fragment.getViewModel().selectionState
                    val collector = OverviewStateCollector(fragment, 1)
                    label = 1
                    selectionState.flow.collect(collector, this)
                    outcome = suspended
                }
                return outcome
            }
        }
    }
}
