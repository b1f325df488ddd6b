package unnamed

import air.com.musclemotion.posture.R
import android.view.View
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The sale popup of the Remote Config stand-in's active sale, for a user the Play Store stand-in finds eligible. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SaleTest {
    private lateinit var main: SignedInApp

    @Before
    fun start() {
        main = SignedInApp(saleSeen = false)
    }

    @After
    fun stop() = main.close()

    @Test
    fun theSalePopupOpensOverHomeOnceAndClosesToIt() {
        main.waitFor { main.navController.currentDestination?.id == R.id.salePopupFragment && main.shows("Spring sale: 35% off the yearly plan") }
        main.activity.findViewById<View>(R.id.ib_close)!!.performClick()
        main.waitFor { main.navController.currentDestination?.id == R.id.HomeFragment }
        // Seen once, it is not asked for again.
        assertTrue(main.activity.getViewModel().authRepository.isShowedSalePopup())
    }
}
