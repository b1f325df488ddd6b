/*
 * Inflates the rating screen's layout on its own, tied to no activity, and taps stars on its
 * SimpleRatingBar. It then checks which stars are activated, the rating value and what the click
 * listener reports.
 */
package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.SimpleRatingBar
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rating screen's star bar: a tap picks that star and every star before it. */
@RunWith(RobolectricTestRunner::class)
class RatingBarTest {
    @Test
    fun tappingTheThirdStarRatesThree() {
        // The theme wrapper lets the layout's theme attributes resolve without an activity.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val screen = LayoutInflater.from(context).inflate(R.layout.fragment_rating, null)
        val bar = screen.findViewById<SimpleRatingBar>(R.id.rating_bar)!!
        val reported = mutableListOf<Int>()
        // Records each reported rating in the order the taps happen.
        bar.setOnRatingClickListener { reported.add(it as Int) }
        assertEquals(5, bar.childCount)

        bar.getChildAt(2).performClick()
        assertEquals(listOf(true, true, true, false, false), (0 until 5).map { bar.getChildAt(it).isActivated })
        assertEquals(3, bar.rating)

        // A lower star takes the rating down again.
        bar.getChildAt(0).performClick()
        assertEquals(1, bar.rating)
        // Each tap reports exactly once: 3 for the third star, then 1 for the first.
        assertEquals(listOf(3, 1), reported)
    }
}
