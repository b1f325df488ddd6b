package unnamed

import air.com.musclemotion.App
import air.com.musclemotion.posture.R
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.SnackbarContentLayout
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The video screen's Save and Download buttons, from the therapeutic tab's Neck Mobility: the save
 * sheet (with a folder made in it), a download of the stand-in's media file that the Downloads tab
 * of My collections lists, and its removal.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SaveAndDownloadTest {
    private lateinit var main: SignedInApp
    private val component get() = (main.activity.application as App).lazyInjector.generatedComponent() as AppComponent
    private val folders get() = component.folderRepositoryProvider.get() as FolderRepository
    private val downloads get() = component.videoDownloadManagerProvider.get() as VideoDownloadManager

    @Before
    fun start() {
        main = SignedInApp()
    }

    @After
    fun stop() {
        // Material's SnackbarManager outlives the test's looper: a snackbar still up would keep the
        // next test's snackbars from showing.
        main.waitFor { !snackbarShown(main.activity.window.decorView) }
        main.close()
    }

    private fun snackbarShown(view: View): Boolean = view.isShown &&
        (view is SnackbarContentLayout || view is ViewGroup && (0 until view.childCount).any { snackbarShown(view.getChildAt(it)) })

    @Test
    fun theSaveSheetMakesAFolderAndSavesTheVideoInIt() {
        val player = main.openNeckMobilityAndTap(R.id.button_content_action_save)
        val sheet = main.dialog<SaveToFolderSheet>(player, "save_bottom_sheet")
        main.tapIn({ sheet.requireView() }, "New folder")
        main.waitFor { main.showsIn(sheet.requireView(), "Create") }
        val name = sheet.requireView().findViewById<EditText>(R.id.edit_text)!!
        // A name of spaces is refused.
        name.setText("  ")
        main.tapIn({ sheet.requireView() }, "Create")
        main.waitFor { main.showsIn(sheet.requireView(), "Title cannot be empty") }
        name.setText("Neck")
        main.tapIn({ sheet.requireView() }, "Create")
        main.tapIn({ sheet.requireView() }, "Done")
        main.waitFor { main.shows("Saved in Neck") }
        val saved = runBlocking { (folders.fetchFolders("type_saved") as Success).value }
        assertEquals(listOf("Neck Mobility"), saved.single { it.title == "Neck" }.files!!.map { it.name })
    }

    @Test
    fun aDownloadIsListedInMyCollectionsAndRemovedByTheSnackbarsUndoOrTheRemoveDialog() {
        val videoUrl = main.downloadNeckMobility().viewModel.videoData!!.videoUrl
        val downloadsFolders = { runBlocking { (folders.fetchFolders("type_downloads") as Success).value } }
        main.waitFor { main.shows("Download is complete") }
        main.tap("Undo")
        main.waitFor { !downloads.isVideoDownloaded(videoUrl) && downloadsFolders().all { it.files.isNullOrEmpty() } }

        main.player()!!.requireView().findViewById<View>(R.id.button_content_action_download)!!.performClick()
        main.tapIn({ main.dialog<SaveToFolderSheet>(main.player()!!, "save_bottom_sheet").requireView() }, "General")
        main.tapIn({ main.dialog<SaveToFolderSheet>(main.player()!!, "save_bottom_sheet").requireView() }, "Done")
        main.waitFor { downloads.isVideoDownloaded(videoUrl) }
        main.activity.onBackPressedDispatcher.onBackPressed()
        main.toolbarItem(R.id.my_collections_graph)
        main.tap("Downloads")
        main.tap("Neck Mobility")
        main.waitFor { main.player()?.viewModel?.collectionFlow?.value?.isDownloaded == true }
        main.player()!!.requireView().findViewById<View>(R.id.button_content_action_download)!!.performClick()
        main.tapIn({ main.dialog<RemoveDownloadDialogFragment>(main.player()!!, "remove_download_dialog").requireView() }, "Remove")
        main.waitFor { !downloads.isVideoDownloaded(videoUrl) && downloadsFolders().all { it.files.isNullOrEmpty() } }
    }

    @Test
    fun aFolderMadeInTheDownloadSheetAfterTheAppIsRecreatedIsADownloadsFolder() {
        main.setPremium(true)
        main.dialog<SaveToFolderSheet>(main.openNeckMobilityAndTap(R.id.button_content_action_download), "save_bottom_sheet")
        // The sheet comes back with the activity (as after a rotation), its screens from their saved state.
        val before = main.activity
        before.recreate()
        main.waitFor { main.activity !== before && main.player()?.let { main.showsIn(main.dialog<SaveToFolderSheet>(it, "save_bottom_sheet").requireView(), "New folder") } == true }
        val sheet = { main.dialog<SaveToFolderSheet>(main.player()!!, "save_bottom_sheet").requireView() }
        main.tapIn(sheet, "New folder")
        main.waitFor { main.showsIn(sheet(), "Create") }
        sheet().findViewById<EditText>(R.id.edit_text)!!.setText("Neck")
        main.tapIn(sheet, "Create")
        main.waitFor { main.showsIn(sheet(), "Done") }
        // The sheet lists the downloads folders stored on the device: the new one is stored among them.
        val stored = runBlocking { folders.observeByType("type_downloads").first() }
        assertTrue("stored downloads folders: ${stored.map { it.key }}", stored.any { it.key == "Neck" })
    }

    @Test
    fun withoutASubscriptionDownloadWarnsAndLeadsToPricing() {
        main.setPremium(false)
        val player = main.openNeckMobilityAndTap(R.id.button_content_action_download)
        val warning = main.dialog<DownloadWarningDialogFragment>(player, "collection_download_warning_dialog")
        assertNull(player.childFragmentManager.findFragmentByTag("save_bottom_sheet"))
        main.tapIn({ warning.requireView() }, "Subscribe")
        main.waitFor { main.navController.currentDestination?.id == R.id.pricingFragment }
    }
}

/** Only test code sets the user paid (the stand-in never does). */
fun SignedInApp.setPremium(paid: Boolean) =
    activity.getSharedPreferences(activity.packageName + "_preferences", 0).edit().putBoolean("sp_premium", paid).commit()

/** The player page of the video screen on show. */
fun SignedInApp.player(): VideoPlayerFragment? = screen?.childFragmentManager?.fragments?.singleOrNull()
    ?.childFragmentManager?.fragments?.singleOrNull() as? VideoPlayerFragment

/** Opens Neck Mobility from the therapeutic tab and taps one of its action buttons. */
fun SignedInApp.openNeckMobilityAndTap(button: Int): VideoPlayerFragment {
    activity.findViewById<View>(R.id.TheorySectionCategoriesFragment)!!.performClick()
    waitFor { navController.currentDestination?.id == R.id.TheorySectionCategoriesFragment }
    tapIn({ screen!!.requireView() }, "Therapeutic Exercises")
    waitFor { navController.currentDestination?.id == R.id.TheorySectionSubCategoriesFragment }
    tapIn({ screen!!.requireView() }, "Neck Mobility")
    waitFor { player()?.view != null }
    return player()!!.also { it.requireView().findViewById<View>(button)!!.performClick() }
}

/** The dialog or sheet [host] shows under [tag], once its view is there. */
fun <T : DialogFragment> SignedInApp.dialog(host: Fragment, tag: String): T {
    waitFor { (host.childFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.view != null }
    @Suppress("UNCHECKED_CAST")
    return host.childFragmentManager.findFragmentByTag(tag) as T
}

private fun find(view: View, text: String): View? = when {
    !view.isShown -> null
    view is TextView && view.text.toString().equals(text, ignoreCase = true) -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
    else -> null
}

fun SignedInApp.showsIn(root: View, text: String): Boolean = find(root, text) != null

/** Taps what shows [text] in [root] (a dialog's or a screen's view), once it shows. */
fun SignedInApp.tapIn(root: () -> View, text: String) {
    waitFor { find(root(), text) != null }
    generateSequence(find(root(), text)) { it.parent as? View }.first { it.isClickable }.performClick()
}

/** Downloads Neck Mobility into the General downloads folder, as a subscriber does. */
fun SignedInApp.downloadNeckMobility(): VideoPlayerFragment {
    setPremium(true)
    val player = openNeckMobilityAndTap(R.id.button_content_action_download)
    tapIn({ dialog<SaveToFolderSheet>(player, "save_bottom_sheet").requireView() }, "General")
    tapIn({ dialog<SaveToFolderSheet>(player, "save_bottom_sheet").requireView() }, "Done")
    return player
}
