package unnamed

import air.com.musclemotion.posture.R
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The sale popup of the Remote Config stand-in's active sale, for a user the Play Store stand-in finds
 * eligible (EligibilityCallback: a due "show again" trigger, else a first showing).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SaleTest {
    private lateinit var main: SignedInApp

    @After
    fun stop() {
        System.clearProperty("remoteConfig")
        main.close()
    }

    private fun closeThePopup() {
        main.waitFor { main.navController.currentDestination?.id == R.id.salePopupFragment && main.shows("Spring sale: 35% off the yearly plan") }
        main.activity.findViewById<View>(R.id.ib_close)!!.performClick()
        main.waitFor { main.navController.currentDestination?.id == R.id.HomeFragment }
    }

    @Test
    fun theSalePopupOpensOverHomeOnceAndClosesToIt() {
        main = SignedInApp(saleSeen = false)
        closeThePopup()
        // Seen once, it is not asked for again.
        assertTrue(main.activity.getViewModel().authRepository.isShowedSalePopup())
    }

    @Test
    fun clickToSaveOpensPricingInThePopupsPlace() {
        main = SignedInApp(saleSeen = false)
        main.waitFor { main.navController.currentDestination?.id == R.id.salePopupFragment && main.shows("Spring sale: 35% off the yearly plan") }
        main.activity.findViewById<View>(R.id.button_click_to_save)!!.performClick()
        main.waitFor { main.navController.currentDestination?.id == R.id.pricingFragment }
        assertEquals(R.id.HomeFragment, main.navController.previousBackStackEntry?.destination?.id)
    }

    @Test
    fun aSeenSalePopupShowsOnceMoreWhenItsTriggerIsDue() {
        // The sale's trigger (2025-03-20 09:00 UTC, passed) switched on in Remote Config's console.
        System.setProperty("remoteConfig", "activeSale.en.triggerPopUpAgain.active=true")
        main = SignedInApp(saleSeen = true)
        closeThePopup()
        assertEquals(listOf("2025-03-20T09:00"), main.activity.getViewModel().authRepository.getSalePopupDates())
        // Shown at that date, it is not shown a second time.
        var answer: SalePopupState? = null
        main.activity.checkIfNeedToShowSalePopup { state: Any? -> answer = state as SalePopupState }
        main.waitFor { answer != null }
        assertFalse(answer!!.pending)
    }
}
