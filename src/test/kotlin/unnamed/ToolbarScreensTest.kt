package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.search.SearchFragment
import org.junit.After
import org.junit.Assert.assertTrue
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
    fun theSearchItemOpensTheSearchScreen() {
        main.toolbarItem(R.id.searchFragment)
        assertTrue(main.screen is SearchFragment)
    }

    @Test
    fun theCollectionsItemOpensSavedAndDownloadsTabs() {
        main.toolbarItem(R.id.my_collections_graph)
        main.waitFor { main.shows("My collections", "Saved", "Downloads") }
    }

    @Test
    fun theAvatarOpensProfileAndSettingsWithTheAccount() {
        main.toolbarItem(R.id.profileFragment)
        main.waitFor { main.shows("reader", "reader@example.org", "My profile", "Content preferences") }
    }
}
