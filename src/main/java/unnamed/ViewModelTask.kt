package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * Coroutine body shared by several screens and view models; [kind] selects which body runs
 * and [consumer] holds the object it works on. Launched as a block (`launch(block = task)`), or
 * run directly with [run]. The kinds nothing in this tree creates stand in ViewModelTaskScreenRoles.
 */
class ViewModelTask(
    /** The object the body works on, cast to the type its kind expects. */
    @JvmField val consumer: Any?,
    /**
     * Selects the body: 1 the filter groups of a filters view model, 6 a sub-muscle, 20 a close
     * request, 25 the filter tabs' actions. Any other value does nothing.
     */
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java callers use; the completion is the launching coroutine's own. */
    constructor(consumer: Any?, completion: Continuation<*>?, kind: Int) : this(consumer, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        run(scope)
    }

    /**
     * Runs the body of [kind]. The bodies that collect a flow which never completes only end by
     * cancellation. A consumer of the wrong type fails with a ClassCastException at its cast.
     */
    suspend fun run(scope: CoroutineScope? = null): Any? {
        when (kind) {
            1 -> {
                val viewModel = consumer as ExercisesViewModel
                viewModel.filtersRepository.getFilters().collect(ContinuationHandler(viewModel, 2))
            }
            6 -> loadSubMuscle(consumer as SubMuscleViewModel)
            // Sends Unit into closeEvents and completes when the send does.
            20 -> (consumer as SubscriptionSource).closeEvents.emit(Unit)
            25 -> {
                // The filter tabs' view model is used through its actions.
                val viewModel = consumer as TabFiltersViewModel
                viewModel.actions.collect(ContinuationHandler(viewModel, 21))
            }
        }
        return Unit
    }

    /**
     * The load runs before the local read, so the local repository is read only after the
     * use case has had its chance to refresh it. A failed load goes straight on to the local read
     * (the decompiled body showed a dialog only for an error carrying one; no error here does).
     */
    private suspend fun loadSubMuscle(viewModel: SubMuscleViewModel) {
        val id = viewModel.subMuscleId
        viewModel.repository.getSubEntity(id, "", false)
        // One value of the stored sub-muscle, not a continuous collection; a missing one is only
        // logged and the sub-muscle state keeps its previous value.
        val stored = viewModel.navigator.getSubMuscle(id).first()
        if (stored != null) {
            viewModel.subMuscle.value = stored
        } else {
            viewModel.logger.logMessage(viewModel.tag, "Get Sub Muscle Locally | Args subMuscleId: $id | Failed", null)
        }
    }
}
