/*
 * Combines one book with its list of chapters as a single value.
 */
package air.com.musclemotion.data.local.entity.book

data class BookResult(
    val book: BookEntity,

    val chapters: List<BookChapterEntity>
)
