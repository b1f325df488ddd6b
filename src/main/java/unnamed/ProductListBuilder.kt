package unnamed

import air.com.musclemotion.data.local.MMDatabase
import androidx.room.withTransaction

/**
 * Runs several writes as one Room transaction, so a sync replaces a content set whole or not at
 * all. AppComponent.createProductListBuilder sets the database.
 */
class ProductListBuilder {
    @JvmField
    var database: MMDatabase? = null

    suspend fun <R> runInTransaction(task: suspend () -> R): R = database!!.withTransaction { task() }
}
