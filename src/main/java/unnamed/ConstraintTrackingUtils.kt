/*
 * Suspends to read one state code for a work spec, taking the code of the first element of the
 * tracker's wrapped flow for it.
 */
package unnamed

abstract class ConstraintTrackingUtils {
    companion object {
        val TAG: String = Logger2.tag("ConstraintTrkngWrkr")

        suspend fun queryWorkState(tracker: HeaderMap, spec: WorkSpecRecord): Int {
            val states = tracker.observe(spec)
            val tracked = DataFlow(6, states, SuspendTaskContinuation(spec, null, 2))
            return (FlowTerminals.first(FlowWrapper(tracked, 0)) as TrackedState).code
        }
    }
}
