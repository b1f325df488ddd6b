package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.book.BookFragment
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The book screen brings the book of the user's tier from the server and opens its file at the first chapter. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class BookTest {
    private lateinit var app: SignedInApp

    @Before
    fun start() {
        app = SignedInApp()
    }

    @After
    fun stop() = app.close()

    @Test
    fun theFreeBookOpensAtItsFirstChapter() {
        // The start of a session caches the server's data, the book file among it.
        app.waitFor { app.activity.cacheDir.walk().any { it.name == "book.epub" } }
        app.navController.navigate(R.id.BookFragment)
        app.waitFor { app.screen is BookFragment }
        app.waitFor { app.texts(app.screen!!.requireView()).any { "balanced standing posture" in it } }
    }
}
