/*
 * Runs a wrapped CoroutineFunction on one input, with caseIndex choosing the handling, and returns
 * the delegate's result, a fresh copy or Unit.
 */
package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation

class StateUpdater(
    private val delegate: CoroutineFunction,
    completion: Continuation<Any?>?,
    private val caseIndex: Int,
) : SuspendLambda(2, completion), CoroutineFunction {
    override suspend operator fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Case 0 sets the result's AtomicBoolean flag to true before returning it.
                val result = delegate(value as BooleanHolder2) as BooleanHolder2
                (result.holder.first as AtomicBoolean).set(true)
                return result
            }

            1 -> {
                // Hands a copy to the delegate and returns that copy
                val copy = BooleanHolder2(LinkedHashMap((value as BooleanHolder2).map()), false)
                delegate(copy)
                return copy
            }

            else -> {
                // Any other caseIndex discards the delegate's result and returns Unit.
                delegate(value as ResultProvider2)
                return Unit
            }
        }
    }
}
