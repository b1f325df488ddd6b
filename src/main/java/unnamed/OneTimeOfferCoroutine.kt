package unnamed

import air.com.musclemotion.ui.positive_experience.one_time_offer.OneTimeOfferFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

fun OneTimeOfferFragment.observeOffers() {
    lifecycleScope.launch {
        // UI state is collected only while started; the status and event collectors below stay
        // active until the fragment is destroyed.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.uiState.collect(::renderUiState)
        }
    }

    lifecycleScope.launch {
        viewModel.statusState.collect(::renderStatus)
    }

    lifecycleScope.launch {
        viewModel.events.collect(::handleEvent)
    }
}
