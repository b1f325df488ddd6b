package unnamed

import air.com.musclemotion.data.local.entity.anatomy.SubMuscleResult
import kotlinx.coroutines.CoroutineScope

/** The sub-muscle the overview shows: its id, name, lock and what Room holds for it. */
data class SelectedSubMuscle(val subMuscleId: String, val name: String, val isPaid: Boolean, val result: SubMuscleResult)

/**
 * Makes the overview's sub-muscle current ([BoneSyncUseCases.getSubEntity]) and then follows it
 * in Room; the loader shows until the first answer.
 */
class MuscularOverviewLoadTask(private val viewModel: MuscularOverviewSharedViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        vm.loading.value = true
        val result = vm.stateHolder.getSubEntity(vm.subMuscleId, vm.senderDeeplinkId, false)
        if (result is Failure) vm.logger.logMessage(vm.tag, "load() -> subMuscleId: ${vm.subMuscleId} | Failed | Cause: ${result.error}", null)
        vm.analytics.getSubMuscle(vm.subMuscleId).collect { stored ->
            vm.loading.value = false
            vm.selectedSubMuscle.value = stored?.let {
                SelectedSubMuscle(it.subMuscleEntity.id, it.subMuscleEntity.name, it.subMuscleEntity.isPaid, it)
            }
        }
    }
}

/**
 * Fetches the overview's sub-muscle again (pull to refresh); the running load task then shows what
 * Room holds. The loader shows until the fetch answers.
 */
class MuscularOverviewRefreshTask(private val viewModel: MuscularOverviewSharedViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        vm.loading.value = true
        val result = vm.stateHolder.getSubEntity(vm.subMuscleId, vm.senderDeeplinkId, true)
        if (result is Failure) vm.logger.logMessage(vm.tag, "refresh() -> subMuscleId: ${vm.subMuscleId} | Failed | Cause: ${result.error}", null)
        vm.loading.value = false
    }
}
