package unnamed

import air.com.musclemotion.App
import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.positive_experience.one_time_offer.OneTimeOfferFragment
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The one-time offer: its pages and the store's price of its plan; its purchase ends unpaid on the Play Store stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class OfferTest {
    private lateinit var main: SignedInApp

    @Before
    fun start() {
        main = SignedInApp()
    }

    @After
    fun stop() = main.close()

    @Test
    fun theOfferShowsItsPagesAndPlanAndItsPurchaseEndsUnpaid() {
        // As after a positive event, the activity shows the offer when the store finds the user eligible.
        main.activity.getViewModel().showOneTimeOfferIfEligible()
        main.waitFor { main.navController.currentDestination?.id == R.id.oneTimeOfferFragment }
        main.waitFor { main.shows("A one-time offer", "Yearly", "Billed yearly", "first year \$29.99 ", "then \$59.99 per year") }
        val offer = main.screen as OneTimeOfferFragment
        assertEquals(2, offer.viewModel.pages.size)

        main.activity.findViewById<View>(R.id.button_subscribe)!!.performClick()
        // The store's purchase sheet is left without paying: the offer stays, ready for another try.
        main.waitFor { !offer.binding!!.progress.isShown && !offer.purchaseFlowActive }
        assertEquals(R.id.oneTimeOfferFragment, main.navController.currentDestination?.id)
        assertFalse((main.activity.application as App).isPremium())
    }
}
