package unnamed

import air.com.musclemotion.ui.onboarding.IntroductionFragment
import kotlinx.coroutines.CoroutineScope

// Collects one of the introduction view model's flows into the fragment; index picks the flow.
class IntroductionCollectBlock(
    val fragment: IntroductionFragment,
    val index: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Any index other than 0 or 1 collects effects. The collector gets the same index so it can
     * tell the three flows apart.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (index) {
            0 -> fragment.viewModel.events.collect(IntroductionFlowCollector(fragment, 0))
            1 -> fragment.viewModel.uiState.collect(IntroductionFlowCollector(fragment, 1))
            else -> fragment.viewModel.effects.collect(IntroductionFlowCollector(fragment, 2))
        }
    }
}
