package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.positive_experience.rating.RatingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A positive event: a video saved from the video screen fills a folder, which the Realtime Database
 * stand-in's trigger `rate_us/triggers/folders` (one folder of one video) counts, so the rating sheet opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PositiveEventRatingTest {
    private lateinit var main: SignedInApp

    @Before
    fun start() {
        main = SignedInApp()
    }

    @After
    fun stop() = main.close()

    @Test
    fun savingAVideoToAFolderOpensTheRatingSheet() {
        val player = main.openNeckMobilityAndTap(R.id.button_content_action_save)
        val sheet = main.dialog<SaveToFolderSheet>(player, "save_bottom_sheet")
        main.tapIn({ sheet.requireView() }, "General")
        main.tapIn({ sheet.requireView() }, "Done")
        main.waitFor { main.activity.supportFragmentManager.findFragmentByTag("tag_rating_fragment")?.view != null }
        assertEquals(MuscularEventType.FOLDERS_RATE_US, RatingFragment.trigger)
    }
}
