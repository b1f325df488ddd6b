package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The screens a signed-in user reaches from PostureMainActivity's toolbar: search, my collections, the profile avatar. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ToolbarScreensTest {
    private lateinit var main: SignedInApp

    @Before
    fun start() {
        main = SignedInApp()
    }

    @After
    fun stop() = main.close()

    @Test
    fun aSearchFromTheToolbarFindsAnExerciseThatOpensItsDetails() {
        main.toolbarItem(R.id.searchFragment)
        val field = main.screen!!.requireView().findViewById<EditText>(R.id.et_search)!!
        field.setText("chin")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        main.tap("Chin Tuck")
        main.waitFor { main.screen is ExerciseDetailsFragment && main.shows("Chin Tuck") }
    }

    @Test
    fun theCollectionsItemOpensSavedAndDownloadsTabs() {
        main.toolbarItem(R.id.my_collections_graph)
        main.waitFor { main.shows("My collections", "Saved", "Downloads") }
    }

    @Test
    fun theAvatarOpensProfileAndSettingsWithTheAccount() {
        main.toolbarItem(R.id.profileFragment)
        main.waitFor { main.shows("Reader", "reader@example.org", "My profile", "Content preferences") }
    }
}
