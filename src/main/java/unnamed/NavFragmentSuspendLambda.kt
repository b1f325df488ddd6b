package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment

internal suspend fun awaitNavigation(fragment: NavHostFragment, va: BaseMainActivity) {
    // Sends every change of the back stack entries to ActivityFlowCollector with id 1; suspends
    // until cancelled.
    fragment.navController.currentBackStack.collect(ActivityFlowCollector(va, 1))
}

internal suspend fun collectMainState(va: BaseMainActivity, fragment: NavHostFragment) {
    with(va.getViewModel()) {
        // Sends every popup event (the result of the positive-events check) to StateCollector
        // with id 11.
        resultsflow.collect(StateCollector(11, fragment, va))
    }
}

/**
 * Collects navigation events only while va is at least STARTED, and starts collecting again each
 * time it returns to that state.
 */
internal suspend fun observeWhenStarted(va: BaseMainActivity, fragment: NavHostFragment) {
    va.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectMainState(va, fragment)
    }
}
