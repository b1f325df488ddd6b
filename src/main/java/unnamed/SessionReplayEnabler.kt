/*
 * Runs event collection for a Dialog as a resumable suspending block, and caseIndex picks the job.
 * Case 0 collects the view model's primary events and case 1 its secondary events. Case 2 passes a
 * case-1 block to repeatOnLifecycle with the STARTED stage. invoke builds a fresh instance through
 * create and drives its invokeSuspend. That method uses label to tell a first call (0) from a
 * resumption after the collect or repeat call (1).
 */
package unnamed

class SessionReplayEnabler(
    @JvmField val owner: Dialog,
    completion: ContinuationHandle?,
    @JvmField val caseIndex: Int,
) : RuntimeSuspendingLambda(2, completion), SuspendBlock {
    /**
     * Resume point: 0 before the suspending call and 1 after it. Any other value is rejected as a
     * resume before invoke.
     */
    @JvmField
    var label: Int = 0

    /**
     * Returns a fresh instance for the same dialog. Any caseIndex other than 0 or 1 becomes 2, so
     * 7, for example, yields a repeat-on-lifecycle block.
     */
    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        val variant = caseIndex
        val dialog = owner
        return when (variant) {
            0 -> SessionReplayEnabler(dialog, completion, 0)
            1 -> SessionReplayEnabler(dialog, completion, 1)
            else -> SessionReplayEnabler(dialog, completion, 2)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = caseIndex
        val suspended: Any = CoroutineState.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        val scope = p1 as CoroutineScopeHandle?
        val completion = p2 as ContinuationHandle?
        when (variant) {
            0 -> {
                // The collection never completes normally, so the caller always sees a suspended result.
                (create(completion, scope) as SessionReplayEnabler).invokeSuspend(unit)
                return suspended
            }
            1 -> {
                (create(completion, scope) as SessionReplayEnabler).invokeSuspend(unit)
                return suspended
            }
            else -> return (create(completion, scope) as SessionReplayEnabler).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = caseIndex
        val dialog = owner
        val suspended: Any = CoroutineState.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val events = dialog.requireViewModel().primaryEvents
                        val collector = EventCollector(dialog, 0)
                        label = 1
                        // label is set to 1 before collect, so if collect suspends, the later
                        // resume lands on the throwOnFailure branch.
                        if (events.flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Collection is not meant to end here, so raise is called when collect returns
                // without suspending or is resumed successfully.
                NothingValue.raise()
                return null
            }
            1 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val events = dialog.requireViewModel().secondaryEvents
                        val collector = EventCollector(dialog, 1)
                        label = 1
                        if (events.flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                NothingValue.raise()
                return null
            }
            else -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // The block handed on is a new case-1 instance with no completion, so the
                        // repeated work is secondary-event collection starting from label 0.
                        val block = SessionReplayEnabler(dialog, null, 1)
                        label = 1
                        if (CoroutineUtils.repeatOnLifecycle(dialog, LifecycleStage.STARTED, block, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Case 2 is the only branch that finishes with Unit, once repeatOnLifecycle has
                // returned or resumed without failure.
                return UnitValue.INSTANCE
            }
        }
    }
}
