/*
 * Pairs a book id with its book URL as an immutable value.
 */
package air.com.musclemotion.data.local.entity.book

data class BookEntity(
    val id: String,

    val bookUrl: String
)
