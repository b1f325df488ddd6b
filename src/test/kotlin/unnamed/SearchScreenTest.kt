/*
 * Robolectric tests of the search screen, each on a fresh SignedInApp that start() builds and
 * stop() closes, so no screen or back-end state carries from one test to the next. The private
 * search helper opens the search from the toolbar, fills its field and fires the keyboard's search
 * action. Each test then taps a result or a link by its text and polls with waitFor until the
 * expected destination, screen type or text appears, since navigation and loading only happen
 * while the main looper runs.
 */
package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment
import air.com.musclemotion.ui.theory.video.VideoFragment
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.appbar.AppBarLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The search a signed-in user opens from PostureMainActivity's toolbar, with what the back-end stand-in finds. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SearchScreenTest {
    private lateinit var main: SignedInApp

    @Before
    fun start() {
        main = SignedInApp()
    }

    @After
    fun stop() = main.close()

    /** Types [term] into the toolbar search and presses the keyboard's search key. */
    private fun search(term: String) {
        // The field is looked up only after this call, on whatever fragment is then primary; the
        // !! end the test at once if the field is not there.
        main.toolbarItem(R.id.searchFragment)
        val field = main.screen!!.requireView().findViewById<EditText>(R.id.et_search)!!
        field.setText(term)
        // Runs the field's editor-action handling as the search key would, with no soft keyboard
        // needed.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun aTapOnTheTheoryTabsSearchFieldOpensTheSearch() {
        main.activity.findViewById<View>(R.id.TheoryFragment)!!.performClick()
        // The width check matters because the touch point below is taken from the field's size; at
        // width 0 the touch would land on its left edge.
        main.waitFor { main.navController.currentDestination?.id == R.id.TheoryFragment && (main.screen!!.view?.findViewById<View>(R.id.et_search)?.width ?: 0) > 0 }
        // The bar starts collapsed; a pull on the list brings the field in. Then a finger on the
        // field's text: down and up at its middle, through the window as a touch comes.
        main.screen!!.requireView().findViewById<AppBarLayout>(R.id.app_bar)!!.setExpanded(true, false)
        // Expanding without animation still moves the bar on a later layout, so the field's
        // position is read only once the bar's top is at 0.
        main.waitFor { main.screen!!.requireView().findViewById<View>(R.id.app_bar)!!.top == 0 }
        val field = main.screen!!.requireView().findViewById<View>(R.id.et_search)!!
        // Fills at with the field's window x and y; with at = (16, 200) and a 300 x 48 field, the
        // touch lands at (166, 224).
        val at = IntArray(2).also { field.getLocationInWindow(it) }
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Dispatching through the decor view sends each event through the window's
            // hit-testing, unlike performClick; both events share one down time and use meta state
            // 0.
            main.activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + field.width / 2f, at[1] + field.height / 2f, 0))
        }
        // Checking the parent accepts any destination inside the nested search graph.
        main.waitFor { main.navController.currentDestination?.parent?.id == R.id.search_graph }
    }

    @Test
    fun aSearchFromTheToolbarFindsAnExerciseThatOpensItsDetails() {
        search("chin")
        main.tap("Chin Tuck")
        main.waitFor { main.screen is ExerciseDetailsFragment && main.shows("Chin Tuck") }
    }

    @Test
    fun aSearchFromTheToolbarFindsATheoryVideoThatOpensTheVideoScreen() {
        search("spine")
        main.tap("Neutral Spine")
        main.waitFor { main.screen is VideoFragment }
        // The title is read from the activity's own toolbar, so it is checked apart from the
        // fragment's type.
        main.waitFor { main.activity.findViewById<TextView>(R.id.toolbar_title)?.text?.toString() == "Neutral Spine" }
    }

    @Test
    fun viewAllListsTheSectionUnderItsTopicsHeader() {
        search("neck")
        main.tap("View all")
        // The link vanishing shows that the short results were replaced by the full section.
        main.waitFor { !main.shows("View all") && main.shows("Neck Mobility") }
        val list = main.screen!!.requireView().findViewById<View>(R.id.rv_search_items)!!
        // findViewById returns the first match in the list's hierarchy, so this is the first
        // header.
        assertEquals("Exercises", list.findViewById<TextView>(R.id.tv_title)?.text?.toString())
    }

    @Test
    fun aFirstTermWithNoResultShowsNothingFound() {
        search("zebra")
        main.waitFor { main.shows("Nothing found", "Try another word") }
    }
}
