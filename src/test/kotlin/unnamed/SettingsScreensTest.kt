/*
 * Robolectric tests of the rows on the profile and settings screen. start() builds a signed-in app
 * and opens the profile from the toolbar, so each test begins there. open() taps a row by its text
 * and waits for its destination. component reaches the app's generated component, through which
 * tests read stored preferences and the premium state after acting on a screen. Rows near the end
 * of the list are reached through scrollToEnd() first.
 */
package unnamed

import air.com.musclemotion.App
import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.MMToolbar
import air.com.musclemotion.ui.custom.SimpleRatingBar
import android.content.SharedPreferences
import android.graphics.Color
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rows of the profile and settings screen (opened with the toolbar's avatar) open their screens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SettingsScreensTest {
    /**
     * A new SignedInApp is made for each test and closed in stop().
     */
    private lateinit var main: SignedInApp

    @Before
    fun start() {
        main = SignedInApp()
        // This has to follow the app's construction, which waits until the home tab (or the sale
        // popup) is shown.
        main.toolbarItem(R.id.profileFragment)
    }

    @After
    fun stop() = main.close()

    /**
     * A getter, so each use reads the application of the activity current at that moment.
     */
    private val component get() = (main.activity.application as App).lazyInjector.generatedComponent() as AppComponent

    private fun scrollToEnd() {
        val rows = main.screen!!.requireView().findViewById<RecyclerView>(R.id.rv_settings)!!
        // The last row is at itemCount - 1; with 12 rows it scrolls to position 11, so the rows at
        // the end are laid out and can be tapped.
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
    }

    private fun open(row: String, destination: Int) {
        main.tap(row)
        // waitFor fails after a minute, listing the texts on screen.
        main.waitFor { main.navController.currentDestination?.id == destination }
    }

    @Test
    fun faqListsTheServersQuestionsAndATapShowsTheAnswer() {
        scrollToEnd()
        open("FAQ and support", R.id.faqFragment)
        main.tap("How do I reset my password?")
        main.waitFor { main.shows("Choose Forgot password on the log-in screen and enter the code we send you.") }
        val bar = main.screen!!.requireView().findViewById<MMToolbar>(R.id.toolbar)!!
        assertEquals("FAQ and support", bar.title)
        (0 until bar.childCount).map(bar::getChildAt).first { it is ImageButton }.performClick()
        main.waitFor { main.navController.currentDestination?.id == R.id.profileFragment }
    }

    @Test
    fun aboutUsOpensItsPageUnderItsOwnBarWithAReadableTitle() {
        open("About us", R.id.WebViewFragment)
        val bar = main.screen!!.requireView().findViewById<MMToolbar>(R.id.toolbar)!!
        val title = (0 until bar.childCount).map(bar::getChildAt).filterIsInstance<TextView>().first { it.text == "About us" }
        // Luminance runs from 0 to 1, so above 0.5 the title is drawn in a light colour.
        assertTrue(Color.luminance(title.currentTextColor) > 0.5f)
    }

    @Test
    fun moreAppsListsTheMakersOtherAppsUnderTheMainToolbar() {
        open("More apps", R.id.moreAppsFragment)
        main.waitFor { main.shows("Strength training anatomy", "Yoga anatomy") }
        // isShown is true only when the view and every ancestor are visible.
        assertTrue(main.activity.findViewById<View>(R.id.main_toolbar)!!.isShown)
    }

    @Test
    fun myProfileShowsTheAccountWithoutAWebRenewalToCancel() {
        open("My profile", R.id.myProfileFragment)
        main.waitFor { main.shows("reader@example.org") }
        // The button exists in the layout, so the lookup succeeds; only its visibility is
        // asserted.
        assertFalse(main.screen!!.requireView().findViewById<View>(R.id.button_cancel_auto_renewal)!!.isShown)
    }

    @Test
    fun myProfileOpenedFromThePostureTabShowsItsOwnBarOnly() {
        // Leaves the profile so the Posture tab can be chosen before the profile is opened again
        // from there.
        main.navController.popBackStack()
        main.activity.findViewById<View>(R.id.PostureFragment)!!.performClick()
        main.waitFor { main.activity.findViewById<View>(R.id.main_toolbar)!!.isShown }
        main.toolbarItem(R.id.profileFragment)
        open("My profile", R.id.myProfileFragment)
        main.waitFor { main.shows("reader@example.org") }
        assertFalse(main.activity.findViewById<View>(R.id.main_toolbar)!!.isShown)
    }

    @Test
    fun rateUsOpensTheRatingSheetThatKeepsThePickedStars() {
        scrollToEnd()
        main.tap("Rate us")
        // The sheet is added to the screen's child fragment manager under this tag; waiting for
        // its view means it has been created.
        main.waitFor { main.screen!!.childFragmentManager.findFragmentByTag("tag_rating_fragment")?.view != null }
        val sheet = main.screen!!.childFragmentManager.findFragmentByTag("tag_rating_fragment")!!.requireView()
        main.waitFor { main.texts(sheet).contains("Enjoying the app?") }
        // Child 3 is the fourth star, so 4 is expected under sp_rating; -1 is returned when
        // nothing is stored.
        sheet.findViewById<SimpleRatingBar>(R.id.rating_bar)!!.getChildAt(3).performClick()
        assertEquals(4, (component.sharedPreferencesProvider.get() as SharedPreferences).getInt("sp_rating", -1))
    }

    @Test
    fun thePricingScreensSubscribeLeavesTheUserUnpaid() {
        open("Pricing", R.id.pricingFragment)
        main.screen!!.requireView().findViewById<View>(R.id.button_subscribe)!!.performClick()
        // The flow is expected to come back to the profile screen, after which the stored premium
        // state is checked.
        main.waitFor { main.navController.currentDestination?.id == R.id.profileFragment }
        assertFalse((component.playerPreferencesProvider.get() as PlayerPreferences).isPremium())
    }
}
