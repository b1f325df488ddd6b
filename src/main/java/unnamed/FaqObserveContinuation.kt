package unnamed

import air.com.musclemotion.ui.settings.faq.FaqFragment

class FaqObserveContinuation(
    private val position: Int,
    private val fragment: FaqFragment,
) {
    suspend fun invoke() {
        // Position 0 collects content and is passed to the handler as 2; 1 collects events. Any other
        // value collects status and is passed to the handler as 0.
        when (position) {
            0 -> fragment.viewModel.contentState.flow.collect(FaqResultHandler(fragment, 2))
            1 -> fragment.viewModel.events.flow.collect(FaqResultHandler(fragment, 1))
            else -> fragment.viewModel.statusState.flow.collect(FaqResultHandler(fragment, 0))
        }
    }
}
