/*
 * Each test starts a signed-in app and opens My collections from the main toolbar. It then drives
 * the screen's views, menu items and dialog directly. `waitFor` runs the app until the
 * asynchronous fragment, view or server work has shown. Server-side results are read back through
 * the app's own FolderRepository.
 */
package unnamed

import air.com.musclemotion.App
import air.com.musclemotion.posture.R
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My collections, opened from the main toolbar: a folder made there shows in the Saved tab and is kept by the server; a name in use is refused in the dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class CollectionScreensTest {
    private lateinit var main: SignedInApp
    /**
     * This is a getter, so each use fetches the repository from the app's component at that
     * moment.
     */
    private val folders get() = ((main.activity.application as App).lazyInjector.generatedComponent() as AppComponent).folderRepositoryProvider.get() as FolderRepository

    @Before
    fun start() {
        main = SignedInApp()
        main.toolbarItem(R.id.my_collections_graph)
    }

    @After
    fun stop() = main.close()

    /**
     * Depth-first search: the view itself is checked first, then its children in order. It returns
     * the first EditText found, or null if there is none.
     */
    private fun editText(view: View): EditText? = view as? EditText
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { editText(group.getChildAt(it)) } }

    /** The plus item's new-folder dialog. */
    private fun newFolderDialog(): DialogFragment {
        val screen = main.screen!!
        // This triggers the plus item exactly as a tap on it would.
        screen.requireView().findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.addFolder, 0)
        // The dialog fragment is added asynchronously, so `requireView()` would throw until its
        // view exists.
        main.waitFor { screen.childFragmentManager.findFragmentByTag("create_folder_dialog")?.view != null }
        return screen.childFragmentManager.findFragmentByTag("create_folder_dialog") as DialogFragment
    }

    @Test
    fun aFolderMadeWithThePlusItemShowsAndReachesTheServer() {
        val dialog = newFolderDialog()
        editText(dialog.requireView())!!.setText("Neck")
        dialog.requireView().findViewById<View>(R.id.button_ok)!!.performClick()

        main.waitFor { main.shows("Neck") }
        // A new user already has the folder "General", so the server's saved-folder list should
        // read General then Neck.
        val remote = runBlocking { (folders.fetchFolders("type_saved") as Success).value }
        assertEquals(listOf("General", "Neck"), remote.map { it.title })
    }

    @Test
    fun aNameInUseIsRefusedInTheDialog() {
        main.waitFor { main.shows("General") }
        val dialog = newFolderDialog()
        val name = editText(dialog.requireView())!!
        name.setText("General")
        dialog.requireView().findViewById<View>(R.id.button_ok)!!.performClick()
        // A refused name sets the field's error instead of closing the dialog, as the check on
        // `isShowing` confirms.
        main.waitFor { name.error != null }
        assertEquals(main.activity.getString(R.string.folder_with_that_name_already_exists), name.error.toString())
        assertTrue(dialog.dialog!!.isShowing)
    }

    @Test
    fun backInAnOpenFolderReturnsToTheFolderList() {
        main.waitFor { main.shows("General") }
        // This local `folders` is the list view and shadows the repository property.
        val folders = main.screen!!.requireView().findViewById<ViewGroup>(R.id.rv_collection_list)!!
        (0 until folders.childCount).map { folders.getChildAt(it) }.first { main.texts(it).contains("General") }.performClick()
        // The list hides once the folder's contents show.
        main.waitFor { !folders.isShown }
        main.activity.onBackPressedDispatcher.onBackPressed()
        // This waits for either outcome, so a back press that leaves the screen fails at the
        // assertions below instead of timing out.
        main.waitFor { folders.isShown || main.navController.currentDestination?.id != R.id.myCollectionsFragment }
        assertEquals(R.id.myCollectionsFragment, main.navController.currentDestination?.id)
        assertTrue(folders.isShown)
    }

    @Test
    fun theSearchBarsTextAndCancelReadOnTheDarkScreen() {
        val screen = main.screen!!.requireView()
        screen.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.search, 0)
        val field = screen.findViewById<TextView>(R.id.search_field)!!
        // The text is set so the field's colour applies to real text.
        field.text = "Neutral"
        main.waitFor { field.isShown }
        // A luminance above 0.5 means light text, readable on the dark screen.
        assertTrue(Color.luminance(field.currentTextColor) > 0.5f)
        assertTrue(Color.luminance(screen.findViewById<TextView>(R.id.cancel_button)!!.currentTextColor) > 0.5f)
    }
}
