package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** A chapter of the book as the reader lists it. */
data class BookChapterDomain(val title: String, val page: Int, val isPaid: Boolean)

/** The stored book: its id, the address of its EPUB file and its chapters. */
data class BookDetails(val id: String, val url: String, val chapters: List<BookChapterDomain>)

/**
 * The book screen: follows the stored book and, on opening, brings it up to date (the book of
 * the user's tier and its file, when the server's copy is newer); [progress] is 100 once done.
 */
class BookViewModel(
    logger: LogManager,
    private val books: BookRepository,
    private val updateBook: BookStatusManager
) : BaseRequestViewModel(logger) {

    override fun getRequestTag(): String = "BookViewModel"

    val book = MutableStateFlow<BookDetails?>(null)
    val progress = MutableStateFlow(0)

    init {
        launchCollection {
            books.observeBook().collect { stored ->
                book.value = stored?.let { result ->
                    BookDetails(
                        result.book.id,
                        result.book.bookUrl,
                        result.chapters.map { BookChapterDomain(it.title, it.page, it.isPaid) }
                    )
                }
            }
        }
        launchRequest {
            val update = updateBook.updateBook(true)
            if (update is Failure) {
                logger.logMessage(getRequestTag(), "Update Book | Failed | Cause: ${update.error}", null)
            }
            progress.value = 100
        }
    }
}
