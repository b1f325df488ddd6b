package unnamed

import air.com.musclemotion.data.local.entity.book.BookChapterEntity
import air.com.musclemotion.data.local.entity.book.BookEntity
import air.com.musclemotion.data.local.entity.book.BookResult
import air.com.musclemotion.data.remote.response.book.BookChapterResponse
import air.com.musclemotion.data.remote.response.book.BookResponse
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow

/**
 * The book repository: the server's book through helper.bookApi, the stored one through
 * database.subscriptionStore (the book DAO).
 */
class BookRepositoryImpl(
    @JvmField val database: LocalDatasourceImpl,
    @JvmField val helper: ApiRepository
) : BookRepository {

    private val dao: BookDao get() = database.subscriptionStore

    override fun observeBook(): Flow<BookResult?> = createFlow(dao.database, true, arrayOf("BookChapterEntity", "BookEntity")) { connection ->
        // Only the first stored book is read; an empty table gives null.
        val book = connection.prepare("SELECT * FROM BookEntity").use {
            if (it.step()) BookEntity(it.getText(getColumnIndexOrThrow(it, "id")), it.getText(getColumnIndexOrThrow(it, "book_url"))) else null
        } ?: return@createFlow null
        val chapters = connection.prepare("SELECT * FROM BookChapterEntity WHERE book_id = ? ORDER BY page_number").use {
            it.bindText(1, book.id)
            val rows = ArrayList<BookChapterEntity>()
            while (it.step()) {
                rows.add(
                    BookChapterEntity(
                        it.getText(getColumnIndexOrThrow(it, "book_id")), it.getText(getColumnIndexOrThrow(it, "title")),
                        it.getLong(getColumnIndexOrThrow(it, "page_number")).toInt(), it.getLong(getColumnIndexOrThrow(it, "is_paid")) != 0L
                    )
                )
            }
            rows
        }
        BookResult(book, chapters)
    }

    override suspend fun fetchBook(id: String) = remoteCall { helper.bookApi.getBookEpub(id).book }

    /** Writes the chapters of one book in a single transactional insert. */
    override suspend fun saveBookChapters(bookId: String, chapters: List<BookChapterResponse>) = localCall {
        performSuspending(dao.database, false, true) { connection ->
            dao.listAdapter.insert(connection, chapters.map { BookChapterEntity(bookId, it.title, it.page, it.isPaid) })
        }
    }

    /** The stored book is replaced: one book is kept at a time. */
    override suspend fun saveBook(book: BookResponse) = localCall {
        performSuspending(dao.database, false, true) { connection ->
            connection.prepare("DELETE FROM BookChapterEntity").use { it.step() }
            connection.prepare("DELETE FROM BookEntity").use { it.step() }
            dao.bookAdapter.insert(connection, BookEntity(book.id.orEmpty(), book.bookUrl))
        }
    }
}
