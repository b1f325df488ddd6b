package unnamed

import air.com.musclemotion.posture.R
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The video player's image page: a bundled image shows at once, without the full-screen button. */
@RunWith(RobolectricTestRunner::class)
class FullImageTest {

    @Test
    fun aBundledImageShowsWithoutSpinnerOrFullScreenButton() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val page = FullImageFragment().apply { arguments = Bundle().apply { putInt("key_drawable_res", R.drawable.ic_home_sale_star) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        val view = page.requireView()
        assertEquals(View.GONE, view.findViewById<View>(R.id.image_progress)!!.visibility)
        // Only an image from a URL can be opened full screen.
        assertEquals(View.GONE, view.findViewById<View>(R.id.exo_fullscreen)!!.visibility)
    }
}
