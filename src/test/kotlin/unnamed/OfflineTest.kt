/*
 * Each test first runs the signed-in app online; offlineStart then removes the network, stops the
 * server, builds a new PostureMainActivity and waits for the offline downloads screen. The first
 * test downloads a video, waits until the download manager reports it, then searches, plays it
 * from the downloads cache, goes back and opens Book. The second waits for a readable book.epub in
 * the cache, then starts offline twice and opens the book each time. Screens are fetched through
 * lambdas because the primary navigation fragment changes after each navigation.
 */
package unnamed

import air.com.musclemotion.App
import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.PostureMainActivity
import air.com.musclemotion.ui.theory.video.model.VideoSourceType
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import backend.BackendStub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.zip.ZipFile

/**
 * The offline screen, where the app starts without a network: a subscriber's download is listed,
 * found by its search and played from the downloads; its book entry opens the book that an online
 * start stored, at each start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class OfflineTest {
    private lateinit var main: SignedInApp

    @Before
    fun start() {
        main = SignedInApp()
    }

    @After
    fun stop() = main.close()

    @Test
    fun theOfflineScreenListsFindsAndPlaysADownload() {
        // The video's URL is the key later passed to the download manager.
        val videoUrl = main.downloadNeckMobility().viewModel.videoData!!.videoUrl
        // Taken from the app's generated component, so it is the manager instance the app uses.
        val downloads = ((main.activity.application as App).lazyInjector.generatedComponent() as AppComponent)
            .videoDownloadManagerProvider.get() as VideoDownloadManager
        main.waitFor { downloads.isVideoDownloaded(videoUrl) }

        val host = offlineStart()
        // A lambda, so each call resolves the fragment currently shown.
        val screen = { host.childFragmentManager.primaryNavigationFragment!!.requireView() }
        main.waitFor { main.showsIn(screen(), "Neck Mobility") }

        val search = screen().findViewById<EditText>(R.id.et_search)!!
        search.performClick()
        // A query that matches nothing hides the item; the lower-case "neck" below must bring it
        // back for tapIn to find it.
        search.setText("zzz")
        main.waitFor { !main.showsIn(screen(), "Neck Mobility") }
        search.setText("neck")
        main.tapIn(screen, "Neck Mobility")
        main.waitFor { host.navController.currentDestination?.id == R.id.videoFragment }
        // The player sits two fragment levels down; singleOrNull yields null until exactly one
        // fragment is there, so polling goes on.
        val player = { host.childFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.singleOrNull()
            ?.childFragmentManager?.fragments?.singleOrNull() as? VideoPlayerFragment }
        main.waitFor { player()?.isPlaying() == true }
        // The source type shows the video plays from the downloads cache, not the network.
        assertEquals(VideoSourceType.DOWNLOADS_CACHE, player()!!.viewModel.videoPlayerState.sourceType)

        host.requireActivity().onBackPressedDispatcher.onBackPressed()
        main.tapIn(screen, "Book")
        main.waitFor { host.navController.currentDestination?.id == R.id.BookFragment }
    }

    @Test
    fun theBookAnOnlineStartStoredOpensOnTheOfflineScreenAtEachStart() {
        // Opening the file as a ZipFile succeeds only for a complete archive, so a partly written
        // file does not end the wait.
        main.waitFor { main.activity.cacheDir.walk().any { it.name == "book.epub" && runCatching { ZipFile(it).close() }.isSuccess } }
        // Two offline starts in a row check that the stored book opens at every start, not only
        // the first.
        repeat(2) {
            val host = offlineStart()
            val screen = { host.childFragmentManager.primaryNavigationFragment!!.requireView() }
            main.tapIn(screen, "Book")
            main.waitFor { host.navController.currentDestination?.id == R.id.BookFragment && main.texts(screen()).any { "balanced standing posture" in it } }
        }
    }

    /** The network and the server are gone; the app starts again, on the offline screen. */
    private fun offlineStart(): NavHostFragment {
        val connectivity = main.activity.getSystemService(ConnectivityManager::class.java)!!
        // Empty capabilities on the active network leave the app with no usable connection.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        BackendStub.stop()
        // A fresh activity is built so the app's start-up runs again and picks the offline screen.
        val offline = Robolectric.buildActivity(PostureMainActivity::class.java).setup().get()
        val host = (offline.binding.navHostContainer as FragmentContainerView).getFragment<NavHostFragment>()
        main.waitFor { host.navController.currentDestination?.id == R.id.downloadsOfflineFragment }
        return host
    }
}
