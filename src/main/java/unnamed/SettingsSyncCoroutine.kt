/*
 * Extension functions on SettingsSyncOwner that push the persistence provider's and type store's
 * data into its state, and ask mostViewedRepository to update.
 */
package unnamed

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

suspend fun SettingsSyncOwner.loadSettingsAndSync() {

    val repository = persistenceProvider
    val isActive = userData.isActive()

    // combine rebuilds the state whenever either flow emits, once both have emitted. isActive is
    // read once beforehand, so later changes are not seen. The call suspends while collecting.
    combine(
        repository.observeCount(),
        repository.observeByType("")
    ) { count, items ->
        buildSettingsState(isActive, count, items)
    }.collect { state ->
        applySettingsState(state)
    }
}

suspend fun SettingsSyncOwner.loadSavedType() {
    // Suspends while collecting; each emitted saved type is applied in turn.
    typeStore()
        .observeByType("type_saved")
        .collect { savedType -> applySavedType(savedType) }
}

suspend fun SettingsSyncOwner.refreshMostViewed() {
    mostViewedRepository.updateMostViewedVideos(false)
}
