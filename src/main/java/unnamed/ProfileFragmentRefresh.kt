/*
 * Collects one of the profile screen's view-model streams, chosen by stage, into a FragmentAction
 * built with the same number; any stage above 3 or below 0 selects settingsEvents with 4.
 */
package unnamed

import air.com.musclemotion.ui.settings.ProfileAndSettingsFragment

class ProfileFragmentRefresh(
    val fragment: ProfileAndSettingsFragment,
    val stage: Int,
) {
    /**
     * Returns only when the collected flow completes or the calling coroutine is cancelled.
     */
    suspend operator fun invoke() {
        when (stage) {
            0 -> fragment.viewModel().profileState.flow.collect(FragmentAction(fragment, 0))
            1 -> fragment.viewModel().profileEvents.flow.collect(FragmentAction(fragment, 1))
            2 -> fragment.viewModel().updates.collect(FragmentAction(fragment, 2))
            3 -> fragment.viewModel().settingsState.flow.collect(FragmentAction(fragment, 3))
            else -> fragment.viewModel().settingsEvents.flow.collect(FragmentAction(fragment, 4))
        }
    }
}
