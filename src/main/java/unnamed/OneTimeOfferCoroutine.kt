package unnamed

import air.com.musclemotion.ui.positive_experience.one_time_offer.OneTimeOfferFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

/**
 * The offer screen's collectors (OneTimeOfferCollector): the offer's pages and prices, the
 * loading of its product, and its closing.
 */
fun OneTimeOfferFragment.observeOffers() {
    lifecycleScope.launch {
        // UI state is collected only while started; the status and event collectors below stay
        // active until the fragment is destroyed.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.uiState.collect { OneTimeOfferCollector(this@observeOffers, 2).process(it) }
        }
    }

    lifecycleScope.launch {
        viewModel.requestEvents.collect { OneTimeOfferCollector(this@observeOffers, 0).process(it) }
    }

    lifecycleScope.launch {
        viewModel.closeEvents.collect { OneTimeOfferCollector(this@observeOffers, 1).process(it) }
    }
}
