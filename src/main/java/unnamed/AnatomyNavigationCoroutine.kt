/*
 * Runs one pricing-fragment coroutine branch chosen by caseIndex. Cases 0–3 reload anatomy or plan
 * state, may post a boolean fragment result through the activity's fragment manager, and then
 * navigate back. Cases 4–7 refresh plan or subscription state and reload upgrade data in place.
 * Case 8, case 10 and the else branch feed view-model flows into PricingStateCollector with
 * indexes 0, 1 and 2, and case 9 reruns case 8 under a lifecycle. Every branch that ends a
 * navigation clears fragment.isNavigating last.
 */
package unnamed

import android.os.Bundle

internal class AnatomyNavigationCoroutine(
    private val fragment: PricingFragment,
    private val caseIndex: Int,
) {
    /**
     * Returns once the chosen branch is done; for the collecting cases, that is only when the
     * collected flow completes.
     */
    suspend operator fun invoke() {
        when (caseIndex) {
            0 -> {
                // Awaiting the load means the result is posted and the screen left only after the
                // anatomy state has reloaded.
                fragment.viewModel.launchLoad { loadAnatomyState(
                    loadOnlyWhenAnErrorOccurred = false,
                    forceFullScreenLoading = false,
                ) }.await()
                showResult(
                    optionKey = "is_navigate_to_locked_item_key",
                    resultKey = "anatomy_fragment_result",
                )
            }
            1 -> {
                fragment.viewModel.launchLoad { loadAnatomyState(
                    loadOnlyWhenAnErrorOccurred = false,
                    forceFullScreenLoading = false,
                ) }.await()
                finish()
            }
            2 -> {
                fragment.viewModel.launchLoad { loadAnatomyState(
                    loadOnlyWhenAnErrorOccurred = false,
                    forceFullScreenLoading = false,
                ) }.await()
                showResult(
                    optionKey = "show_locked_muscle_layers_key",
                    resultKey = "anatomy_fragment_result",
                )
            }
            3 -> {
                // Unlike cases 0 and 2, case 3 posts its result before loading. With no activity,
                // no result is posted, but the load and finish still run.
                fragment.activity?.supportFragmentManager?.let { manager ->
                    val successResult = Bundle().apply {
                        putBoolean("is_switch_to_downloads_tab_key", true)
                    }
                    manager.setFragmentResult(
                        "my_collections_fragment_result",
                        successResult,
                    )
                }
                fragment.viewModel.launchLoad { loadPlanState(
                    loadOnlyWhenAnErrorOccurred = false,
                    forceFullScreenLoading = false,
                ) }.await()
                finish()
            }
            // Cases 4 and 7 stay on screen: they clear isNavigating without navigating back.
            4, 7 -> {
                fragment.viewModel.launchLoad { loadPlanState(
                    loadOnlyWhenAnErrorOccurred = false,
                    forceFullScreenLoading = false,
                ) }.await()
                fragment.loadUpgradeData()
                fragment.isNavigating = false
            }
            // This matches cases 4 and 7, but it refreshes subscription state instead of plan
            // state.
            5, 6 -> {
                fragment.viewModel.launchLoad { refreshSubscriptionState() }.await()
                fragment.loadUpgradeData()
                fragment.isNavigating = false
            }
            8 -> {
                // collect suspends this coroutine for as long as loadingState keeps emitting.
                fragment.viewModel.loadingState
                    .collect(PricingStateCollector(fragment, 0))
            }
            9 -> {
                // Runs the loading-state collection while the fragment is at least started
                LifecycleUtilsHolder.repeatOnLifecycle(fragment, LifecycleState.STARTED) {
                    AnatomyNavigationCoroutine(fragment, 8)()
                }
            }
            10 -> fragment.viewModel.errors
                .collect(PricingStateCollector(fragment, 1))
            else -> {
                // This catches 11 and every other unlisted value, negative ones included.
                fragment.viewModel.actions
                    .collect(PricingStateCollector(fragment, 2))
            }
        }
    }

    /**
     * Builds a Bundle holding just optionKey = true, sets it under resultKey, then finishes. With
     * a null activity, only the finish step runs.
     */
    private fun showResult(
        optionKey: String,
        resultKey: String,
    ) {
        fragment.activity?.supportFragmentManager?.let { manager ->
            val successResult = Bundle().apply {
                putBoolean(optionKey, true)
            }
            manager.setFragmentResult(resultKey, successResult)
        }
        finish()
    }

    /**
     * Navigates back before clearing isNavigating, so the flag stays set until the back navigation
     * has been issued.
     */
    private fun finish() {
        fragment.navigateBackToHost()
        fragment.isNavigating = false
    }
}
