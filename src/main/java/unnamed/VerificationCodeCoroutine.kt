/*
 * Runs one of two collection loops for a VerificationCodeFragment, chosen by mode. Mode 0 collects
 * the view model's uiState flow and mode 1 collects its events flow. Each uses an
 * EventFlowCollector built with the matching mode number. Both loops are resumable state machines:
 * label 0 starts collection, and label 1 marks a resume after collect.
 */
package unnamed

import kotlin.coroutines.Continuation
import air.com.musclemotion.ui.forgot_credentials.verification_code.VerificationCodeFragment

class VerificationCodeCoroutine(
    val fragment: VerificationCodeFragment,
    c: Continuation<Unit>,
    val mode: Int
) : AbstractLambda(2, c), BinaryBlock {
    var label = 0

    override fun create(completion: Continuation<Unit>, value: Any?): Continuation<Unit> {
        // Mode 0 is kept, and any other mode value becomes 1, matching the else branch of
        // invokeSuspend.
        return when (mode) {
            0 -> VerificationCodeCoroutine(fragment, completion, 0)
            else -> VerificationCodeCoroutine(fragment, completion, 1)
        }
    }

    /**
     * Creates and starts a new instance for the completion, then returns COROUTINE_SUSPENDED
     * whether or not that run suspended.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        (create(completion as Continuation<Unit>, scope) as VerificationCodeCoroutine).invokeSuspend(Unit)
        return CoroutineState.COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(it: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (mode) {
            0 -> {
                val state = label
                // A resume at label 1 only checks the result and then falls through to the
                // unreachable call below.
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    SuspendSupport.throwOnFailure(it)
                } else {
                    SuspendSupport.throwOnFailure(it)
                    val uiState = fragment.viewModel.uiState
                    val collector = EventFlowCollector(fragment, 0)
                    label = 1
                    if (uiState.flow.collect(collector, this) == suspended) {
                        return suspended
                    }
                }
                // Collecting the state never completes normally.
                CoroutineErrors.unreachable()
                return null
            }
            else -> {
                val state = label
                if (state != 0) {
                    // In mode 1, a resume at label 1 always throws what Failures.toThrowable makes
                    // of the result, so this branch only ends in an exception.
                    if (state == 1) {
                        throw Failures.toThrowable(it)
                    }
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                SuspendSupport.throwOnFailure(it)
                val events = fragment.viewModel.events
                val collector = EventFlowCollector(fragment, 1)
                label = 1
                // The return value of collect is ignored: mode 1 reports COROUTINE_SUSPENDED even
                // if collect returns without suspending.
                events.flow.collect(collector, this)
                return suspended
            }
        }
    }
}
