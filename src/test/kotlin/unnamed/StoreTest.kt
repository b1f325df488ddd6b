package unnamed

import air.com.musclemotion.posture.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Pricing with the Play Store stand-in answering the app's billing client (connected, nothing bought). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StoreTest {
    private lateinit var main: SignedInApp

    @Before
    fun start() {
        main = SignedInApp()
    }

    @After
    fun stop() = main.close()

    @Test
    fun pricingOpensWithoutAPurchaseErrorForAnUnpaidUser() {
        main.toolbarItem(R.id.profileFragment)
        main.tap("Pricing")
        main.waitFor { main.navController.currentDestination?.id == R.id.pricingFragment && main.screen?.view != null }
        val pricing = main.screen!! as PricingFragment
        // The store answered: subscriptions can be bought, and the error dialog it showed without one stays away.
        main.waitFor { pricing.getPricingViewModel().iapDataState.value }
        assertEquals(null, pricing.shownError())
        assertFalse((main.activity.application as air.com.musclemotion.App).isPremium())
    }
}
