package unnamed

import androidx.navigation.fragment.NavHostFragment

internal suspend fun awaitNavigation(fragment: NavHostFragment, va: BaseMainActivity) {
    // Sends every change of the back stack entries to ActivityFlowCollector with id 1; suspends
    // until cancelled.
    NavHelper.findNavController(fragment).state.entriesFlow.flow.collect(ActivityFlowCollector(va, 1))
}

internal suspend fun collectMainState(va: BaseMainActivity, fragment: NavHostFragment) {
    with(va.viewModel()) {
        // Sends every navigation event to StateCollector with id 11.
        navigationEvents.flow.collect(StateCollector(11, fragment, va))
    }
}

/**
 * Collects navigation events only while va is at least STARTED, and starts collecting again each
 * time it returns to that state.
 */
internal suspend fun observeWhenStarted(va: BaseMainActivity, fragment: NavHostFragment) {
    CoroutineUtils.repeatOnLifecycle(va, LifecycleState.STARTED) {
        collectMainState(va, fragment)
    }
}
