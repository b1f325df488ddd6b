/*
 * Reads and writes the single stored row of server timestamps. insert hands the entity to the
 * insert adapter. readServerUpdate runs a one-row query and builds the entity from named columns.
 * It closes the statement on every exit, including a failing column lookup.
 */
package unnamed

import air.com.musclemotion.data.local.MMDatabase_Impl
import air.com.musclemotion.data.local.entity.sync.ServerUpdateEntity
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

/**
 * The DAO of the one ServerUpdateEntity row: the server's last-change time of each content set.
 */
class ServerUpdateDao(@JvmField val db: MMDatabase_Impl) {
    @JvmField
    val insertAdapter = MultiEntityInsertAdapter(28)

    fun insert(connection: SQLiteConnection, entity: ServerUpdateEntity) {
        insertAdapter.insert(connection, entity)
    }

    fun readServerUpdate(connection: SQLiteConnection): ServerUpdateEntity? {
        val statement = connection.prepare("SELECT * FROM ServerUpdateEntity LIMIT 1")
        try {
            // An empty table, as before the first sync, gives null.
            if (!statement.step()) return null
            // Looks each column up by name and throws if it is missing, so a column's place in the
            // table does not matter.
            fun long(name: String) = statement.getLong(getColumnIndexOrThrow(statement, name))
            // The values must follow the constructor's parameter order. The id is read as a long
            // and narrowed to Int.
            return ServerUpdateEntity(
                long("id").toInt(),
                long("muscular/assets"), long("muscular/submuscles"), long("skeletal/assets"),
                long("skeletal/subjoints"), long("skeletal/bones"), long("video_with_details/body_parts"),
                long("video_with_details/exercises"), long("video_with_details/muscles"),
                long("video_with_details/filters"), long("just_video_index/categories"),
                long("just_video_index/subcategories"), long("just_video_index/items"),
                long("just_video_index/most_viewed"), long("books"), long("news"), long("programs/categories"),
                long("programs/items"), long("programs/videos"), long("mmplans"), long("model3d"), long("model3dv2")
            )
        } finally {
            // Runs on both the early and the normal return, and when the mapping throws.
            statement.close()
        }
    }
}
