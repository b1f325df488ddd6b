package unnamed

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.folioreader.FolioReader
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** The book screen's view model brings the book of the user's tier; the reader opens its file. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // until App is in the build (start issue)
class BookTest {
    private lateinit var backend: AuthBackend

    @Before
    fun setUp() {
        backend = AuthBackend("book_test")
        runBlocking {
            val account = backend.api.registerUser("reader@example.org", "Reader", "secret", "en", "35", "2.5.3") as Success
            backend.api.fetchLesson(account.value, "auth_log_pass")
        }
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun theFreeBookOpensAtItsFirstChapter() {
        val local = backend.api.storage
        val remote = backend.api.repository
        val books = BookDaoImpl(local, remote)
        val timestamps = SyncRepositoryImpl(local, remote)
        // The server's timestamps, as the start of a session fetches them.
        runBlocking { DataSource4(timestamps, backend.logger).loadAll() }
        val update = BookStatusManager(
            timestamps, backend.preferences, books,
            ContentDownloader(remote, backend.context, backend.logger),
            ProductListBuilder().apply { database = backend.database }, backend.logger
        )
        val viewModel = BookViewModel(backend.logger, books, update)
        val book = backend.awaitFirst(viewModel.book.filterNotNull())
        backend.awaitFirst(viewModel.progress.filter { it == 100 })
        assertEquals("free", book.id)
        val file = File(Utils.resolveFilePath(book.url, backend.context.cacheDir.path))
        assertTrue(file.exists())

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, FolioReader.get().createFragmentForBook(file.path, 0, true))
            .commitNow()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val texts = mutableListOf<String>()
        fun collect(view: android.view.View) {
            if (view is TextView) texts += view.text.toString()
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(activity.window.decorView)
        assertTrue(texts.toString(), texts.any { "balanced standing posture" in it })
    }
}
