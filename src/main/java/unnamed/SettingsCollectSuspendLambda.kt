package unnamed

import air.com.musclemotion.ui.settings.ProfileAndSettingsFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * While the view is at least started, feeds the profile state to the list adapters.
 */
internal suspend fun ProfileAndSettingsFragment.settingsCollectStarted(movementListAdapter: MainListAdapter, sourcesListAdapter: MainListAdapter, termsList: ArrayList<Any>) {
    // repeatOnLifecycle cancels the collection when the view drops below STARTED and restarts it
    // on return. A new collector is built each time, so a stopped view's adapters never receive
    // updates.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.profileState.updates.collect(
            SettingsStateCollector(
                movementListAdapter,
                sourcesListAdapter,
                termsList,
                this@settingsCollectStarted,
                0,
            ),
        )
    }
}
