package unnamed

import air.com.musclemotion.data.local.entity.book.BookResult
import air.com.musclemotion.data.remote.response.book.BookChapterResponse
import air.com.musclemotion.data.remote.response.book.BookResponse
import kotlinx.coroutines.flow.Flow

/** The book: fetched from the server (books/epub) and kept in Room with its chapters. */
interface BookRepository {
    /** The stored book with its chapters; null before the first update. */
    fun observeBook(): Flow<BookResult?>

    /** The book of a tier, "free" or "paid". */
    suspend fun fetchBook(id: String): Result<BookResponse>

    suspend fun saveBookChapters(bookId: String, chapters: List<BookChapterResponse>): Result<Unit>

    suspend fun saveBook(book: BookResponse): Result<Unit>
}
