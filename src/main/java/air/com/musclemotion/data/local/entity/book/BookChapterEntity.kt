/*
 * Describes one chapter of a book by its id: title, page number and paid flag.
 */
package air.com.musclemotion.data.local.entity.book

data class BookChapterEntity(
    val bookId: String,

    val title: String,

    val page: Int,

    val isPaid: Boolean
)
