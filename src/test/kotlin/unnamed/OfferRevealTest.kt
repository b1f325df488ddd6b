package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.positive_experience.one_time_offer.OneTimeOfferFragment
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.os.bundleOf
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The one-time offer's intro page plays its discount reveal, then gives way to the confetti. */
@RunWith(RobolectricTestRunner::class)
class OfferRevealTest {
    private val app = SignedInApp()

    @After
    fun close() = app.close()

    @Test
    fun theRevealAnimationPlaysToItsEndAndTheConfettiShows() {
        // Opened as the main screen opens it on a ShowOneTimeOfferAction.
        app.navController.navigate(R.id.oneTimeOfferFragment, bundleOf("isFromBanner" to false))
        app.waitFor { app.screen is OneTimeOfferFragment }
        val offer = app.screen as OneTimeOfferFragment
        // The store's answer for a discounted offer: its intro page in the pager, as OneTimeOfferCollector sets it.
        offer.viewModel.pages = listOf(
            ImageOfferPage(null, R.drawable.ic_pricing, true, OneTimeOfferItemDomain("Your offer", "50% off", null),
                ImageSize(R.dimen.action_button_height, R.dimen.action_button_height)),
        )
        offer.binding!!.viewPager.adapter = PagerScreenAdapter(offer, arrayListOf(0), 1)
        val page = { offer.childFragmentManager.fragments.filterIsInstance<OneTimeOfferFragment2>().firstOrNull()?.binding }

        app.waitFor { page()?.parent?.V != null }
        val tab = page()!!
        assertTrue(tab.parent.isShown)
        assertFalse(tab.background.isShown)

        // The screen is drawn as the display draws it; each draw ticks the animation on.
        val frame = Canvas(Bitmap.createBitmap(app.activity.window.decorView.width, app.activity.window.decorView.height, Bitmap.Config.ARGB_8888))
        app.waitFor {
            app.activity.window.decorView.draw(frame)
            tab.background.isShown
        }
        assertFalse(tab.parent.isShown)
    }
}
