/*
 * Each run collects one of three flows taken from fragment.updateSaveButton() into a
 * SaveToFolderCollector, which gets the scope, the fragment and the case. o has b build a fresh
 * instance holding the scope in result and starts p with Unit. label then keeps a resume from
 * collecting twice.
 */
package unnamed

import kotlin.Unit
import air.com.musclemotion.ui.collections.bottom_sheet.save_to_folder.SaveToFolderFragment

/**
 * Coroutine bodies of [SaveToFolderFragment] merged into one class; [case] selects the flow that is collected.
 */
class SaveToFolderContinuation(
    val fragment: SaveToFolderFragment,
    completion: it1?,
    val case: Int
) : sla(2, completion), j64 {

    /**
     * label is 0 before collecting and 1 once collection has begun; any other value ends in v10.k.
     */
    var label = 0

    // Coroutine scope captured when the coroutine is created.
    var result: Any? = null

    /**
     * Each start gets its own instance with label 0, and the value passed in (the scope from o) is
     * kept in result.
     */
    override fun b(completion: it1, value: Any?): it1 =
        SaveToFolderContinuation(fragment, completion, case).also {
            it.result = value
        }

    override fun o(scope: Any?, completion: Any?): Any? {
        val suspendCoroutine = sv1.COROUTINE_SUSPENDED
        val coroutineScope = scope as qv1
        val continuation = completion as it1
        (b(continuation, coroutineScope) as SaveToFolderContinuation).p(Unit)
        // The caller receives the suspension marker whatever p returned.
        return suspendCoroutine
    }

    override fun p(result: Any?): Any? {
        var suspendCoroutine: Any? = sv1.COROUTINE_SUSPENDED
        when (case) {
            0 -> {
                val qv = this.result as qv1?
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        v10.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    tu.W(result)
                } else {
                    tu.W(result)
                    val saveState = fragment.updateSaveButton().saveState
                    val cf = SaveToFolderCollector(qv!!, fragment, 0)
                    // result is cleared once the scope is in the collector, so the suspended
                    // instance holds no scope.
                    this.result = null
                    // label becomes 1 before collecting, so a resume takes the state 1 branch and
                    // ends at hg5.j() instead of collecting again.
                    label = 1
                    if (saveState.v.b(cf, this) === suspendCoroutine) {
                        return suspendCoroutine
                    }
                }
                // Reached both after a resume and when the collection returns without suspending;
                // the branch then returns null.
                hg5.j()
                return null
            }
            1 -> {
                val qv = this.result as qv1?
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        v10.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    tu.W(result)
                } else {
                    tu.W(result)
                    val folderState = fragment.updateSaveButton().folderState
                    val cf = SaveToFolderCollector(qv!!, fragment, 1)
                    this.result = null
                    label = 1
                    if (folderState.v.b(cf, this) === suspendCoroutine) {
                        return suspendCoroutine
                    }
                }
                hg5.j()
                return null
            }
            else -> {
                val qv = this.result as qv1?
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        // For the events flow, a resume in state 1 throws, so this collection has
                        // no normal end.
                        throw rp3.s(result)
                    }
                    v10.k("call to 'resume' before 'invoke' with coroutine")
                    suspendCoroutine = null
                } else {
                    tu.W(result)
                    val events = fragment.updateSaveButton().events
                    val cf = SaveToFolderCollector(qv!!, fragment, 2)
                    this.result = null
                    label = 1
                    // The collection's return value is not checked; the branch returns the
                    // suspension marker.
                    events.v.b(cf, this)
                }
                return suspendCoroutine
            }
        }
    }
}
