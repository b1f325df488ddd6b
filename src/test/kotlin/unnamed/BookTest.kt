package unnamed

import air.com.musclemotion.App
import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.book.BookFragment
import backend.BackendStub
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.net.ServerSocket
import java.util.zip.ZipFile
import kotlin.concurrent.thread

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
        cachedBook()
        opensAtFirstChapter()
    }

    @Test
    fun aBookFileMissingFromTheCacheIsBroughtByTheScreensUpdateAndOpens() {
        cachedBook().delete()
        // The server's book is newer than the last local update.
        val component = (app.activity.application as App).lazyInjector.generatedComponent() as AppComponent
        runBlocking { (component.playerPreferencesProvider.get() as PlayerPreferences).fetchProgress("books", 0L) }
        opensAtFirstChapter()
    }

    @Test
    fun aSubscriberReadsThePaidBookThatAnUnpaidUserIsRefused() {
        val component = (app.activity.application as App).lazyInjector.generatedComponent() as AppComponent
        val books = component.bookRepositoryProvider.get() as BookRepository
        assertTrue(runBlocking { books.fetchBook("paid") } is Failure)
        // The user subscribes on the web and logs in again; the screen's update brings the book of their tier.
        BackendStub.subscribeOnWeb("reader@example.org", "bluesnap")
        SignedInApp.signIn("reader@example.org", "secret")
        cachedBook().delete()
        runBlocking { (component.playerPreferencesProvider.get() as PlayerPreferences).fetchProgress("books", 0L) }
        opensAtFirstChapter()
        assertEquals("paid", runBlocking { books.observeBook().first() }!!.book.id)
    }

    @Test
    fun aBookDownloadCutOffHalfwayIsFetchedWholeTheNextTime() {
        val body = "the whole book".toByteArray()
        val server = ServerSocket(0)
        // The connection drops halfway through the first answer's body; the second answer is whole.
        thread {
            for (sent in listOf(body.size / 2, body.size)) server.accept().use { socket ->
                val request = socket.getInputStream().bufferedReader()
                while (request.readLine().isNotEmpty()) {}
                socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: ${body.size}\r\nConnection: close\r\n\r\n".toByteArray() + body.copyOf(sent))
            }
        }
        val component = (app.activity.application as App).lazyInjector.generatedComponent() as AppComponent
        val downloader = ContentDownloader(component.createApiRepository(), app.activity, component.getLogManager())
        val url = "http://127.0.0.1:${server.localPort}/books/cut.epub"
        assertTrue(runBlocking { downloader.downloadBook(url) } is Failure)
        assertEquals(Success(true), runBlocking { downloader.downloadBook(url) })
        server.close()
    }

    /** The start of a session caches the server's data, the book file among it (whole once it opens as a zip). */
    private fun cachedBook(): File {
        app.waitFor { app.activity.cacheDir.walk().any { it.name == "book.epub" && runCatching { ZipFile(it).close() }.isSuccess } }
        return app.activity.cacheDir.walk().first { it.name == "book.epub" }
    }

    private fun opensAtFirstChapter() {
        app.navController.navigate(R.id.BookFragment)
        app.waitFor { app.screen is BookFragment }
        app.waitFor { app.texts(app.screen!!.requireView()).any { "balanced standing posture" in it } }
    }
}
