@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * A single collector type whose behaviour is chosen by kind. Kinds 7 and 8 are the flow operators'
 * collectors (onEach, withIndex). The screens' state collectors (kinds 0-4, 9-21 and the others,
 * handleResult, handleFilterEvent) are kept unchanged in StateCollectorScreenRoles and the
 * aborting operators' collectors (5, 6) in StateCollectorLibraryRoles, both out of the build: each
 * screen collects its own state now, no caller creates those kinds with the screens and view
 * models their bodies take, and kotlinx's AbortFlowException is internal. A kind without a body
 * here lets the values pass unhandled.
 */
class StateCollector<T>(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : FlowCollector<T> {

    /**
     * Reorders the arguments so the scope becomes first and the extra object becomes second. The
     * call (x, scope, k) equals the primary call (k, scope, x).
     */
    constructor(second: Any?, scope: CoroutineScope, kind: Int) : this(kind, scope, second)

    override suspend fun emit(value: T) {
        when (kind) {
            // The action runs before the value goes downstream. If the action throws, the value is
            // never emitted.
            7 -> {
                // Runs the action for each value before passing it downstream.
                (second as suspend (Any?) -> Unit).invoke(value)
                (first as FlowCollector<Any?>).emit(value)
            }

            // Emits each value paired with a running index. The counter lives in a shared
            // Ref.IntRef, so numbering carries on across every emission made through this
            // collector, starting from whatever value the ref holds.
            8 -> {
                // Pairs each value with its index.
                val counter = second as Ref.IntRef
                val index = counter.element
                counter.element = index + 1
                // The counter is bumped before this check, so it detects the wrap after
                // Int.MAX_VALUE. The value 2147483647 is emitted with that index, and the next
                // read gives -2147483648, so the flow fails instead of emitting a negative index.
                if (index < 0) {
                    throw ArithmeticException("Index overflow has happened")
                }
                (first as FlowCollector<Any?>).emit(kotlin.collections.IndexedValue(index, value))
            }
        }
    }
}
