/*
 * Reads and writes collection folders and their files in two tables, CollectionFolderEntity and
 * CollectionFolderFileEntity, where a file's parent_id holds its folder's id. Each write takes a
 * connection from performSuspending and runs its statements on it in order. Deleting or re-saving
 * a folder first removes its files through deleteFiles. observeFolders re-runs its query whenever
 * either table changes. loadFiles and readFile turn file rows into entities grouped under their
 * folder ids.
 */
package unnamed

import air.com.musclemotion.data.local.MMDatabase_Impl
import air.com.musclemotion.data.local.entity.collection.CollectionFolderEntity
import air.com.musclemotion.data.local.entity.collection.CollectionFolderFileEntity
import air.com.musclemotion.data.local.entity.collection.CollectionFolderResult
import androidx.collection.ArrayMap
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndex
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

/**
 * The DAO of the collections ("type_saved") and downloads ("type_downloads") folders and their
 * files.
 */
class CollectionFolderDao(@JvmField val database: MMDatabase_Impl) {
    /**
     * Inserts the folder rows in saveFolders, on the same connection as the file deletes before
     * it.
     */
    @JvmField
    val collectionFolderAdapter = MultiEntityInsertionAdapter(21)

    /**
     * Inserts the file rows in saveFolders, after the folder rows.
     */
    @JvmField
    val collectionFolderFileAdapter = MultiEntityInsertionAdapter(22)

    /** The folders of one type with their files, emitted again on every change of either table. */
    fun observeFolders(type: String): Flow<List<CollectionFolderResult>> =
        createFlow(database, true, arrayOf("CollectionFolderFileEntity", "CollectionFolderEntity")) {
            // The query returns an untyped result, so it is cast to the list type here.
            @Suppress("UNCHECKED_CAST")
            CollectionFoldersQuery(this, type, 0).invoke(it) as List<CollectionFolderResult>
        }

    /** Replaces the folders of the given ids (and their files) with the given rows. */
    suspend fun saveFolders(folders: List<CollectionFolderEntity>, files: List<CollectionFolderFileEntity>) =
        performSuspending(database, false, true) { connection ->
            for (folder in folders) {
                // Removing each listed folder's files first leaves that folder with exactly the
                // files passed in. Files of folders that are not in the list are still inserted,
                // and nothing is deleted for them.
                deleteFiles(connection, folder.id)
            }
            collectionFolderAdapter.insert(connection, folders)
            collectionFolderFileAdapter.insert(connection, files)
        }

    suspend fun deleteFolder(folderId: String) =
        performSuspending(database, false, true) { connection ->
            deleteFiles(connection, folderId)
            // The folder row is deleted after its files, so a folder that is deleted leaves no
            // file rows pointing at it.
            connection.prepare("DELETE FROM CollectionFolderEntity WHERE id = ?").use {
                it.bindText(1, folderId)
                it.step()
            }
        }

    /**
     * All three columns must match, so the same file id under another folder or of another type is
     * kept.
     */
    suspend fun deleteFile(fileId: String, folderId: String, type: String) =
        performSuspending(database, false, true) { connection ->
            connection.prepare("DELETE FROM CollectionFolderFileEntity WHERE id = ? AND parent_id = ? AND type = ?").use {
                it.bindText(1, fileId)
                it.bindText(2, folderId)
                it.bindText(3, type)
                it.step()
            }
        }

    /**
     * An id that matches no folder changes no row and raises no error.
     */
    suspend fun renameFolder(folderId: String, title: String) =
        performSuspending(database, false, true) { connection ->
            connection.prepare("UPDATE CollectionFolderEntity SET title = ? WHERE id = ?").use {
                it.bindText(1, title)
                it.bindText(2, folderId)
                it.step()
            }
        }

    /** Whether a file of the given asset and item (or file id) is in a folder of the given type. */
    suspend fun isItemSaved(assetId: String, itemId: String, type: String): Boolean =
        performSuspending(database, true, false) { connection ->
            connection.prepare(
                "SELECT COUNT(*) FROM CollectionFolderFileEntity WHERE asset_id = ? AND (item_id = ? OR id = ?) AND type = ?"
            ).use {
                it.bindText(1, assetId)
                it.bindText(2, itemId)
                // itemId is bound twice, so a match on either item_id or the file's own id counts.
                it.bindText(3, itemId)
                it.bindText(4, type)
                // COUNT(*) always yields one row. A count of 0 gives false, and 1 or more gives
                // true.
                it.step() && it.getLong(0) > 0
            }
        }

    /**
     * Deletes every file of one folder on the caller's connection, and is shared by saveFolders
     * and deleteFolder.
     */
    private fun deleteFiles(connection: SQLiteConnection, folderId: String) {
        connection.prepare("DELETE FROM CollectionFolderFileEntity WHERE parent_id = ?").use {
            it.bindText(1, folderId)
            it.step()
        }
    }

    /** Fills each folder id's list with its CollectionFolderFileEntity rows. */
    fun loadFiles(connection: SQLiteConnection, map: ArrayMap<String, ArrayList<CollectionFolderFileEntity>>) {
        // An empty map runs no query.
        if (map.isEmpty()) return
        // 999 is the limit on bound parameters here. A map with 2500 keys is split into batches of
        // at most 999 keys, and each batch goes through this method again.
        if (map.size > 999) {
            recursiveFetchArrayMap(map, true) { loadFiles(connection, it) }
            return
        }
        // The statement takes one parameter per key. They are bound 1-based in the map's key order
        // below.
        val statement = RoomSql.prepareIn(connection, "SELECT * FROM `CollectionFolderFileEntity` WHERE `parent_id` IN (", map.size, ")")
        try {
            var index = 1
            for (key in map.keys) {
                statement.bindText(index++, key)
            }
            val parentIdIndex = getColumnIndex(statement, "parent_id")
            // Without a parent_id column no rows can be grouped, so the map is left unfilled. The
            // finally block still closes the statement.
            if (parentIdIndex == -1) return
            while (statement.step()) {
                // A row whose parent_id is not a key in the map is read past and dropped.
                map[statement.getText(parentIdIndex)]?.add(readFile(statement))
            }
        } finally {
            // This runs on every exit, including the early return above.
            statement.close()
        }
    }

    /**
     * Maps the current row to an entity, looking each column up by name. Columns read with !! must
     * be non-null, or this throws. Integer columns become booleans, where any nonzero value is
     * true. primary_filter_ids is stored as text and converted to a list.
     */
    private fun readFile(statement: SQLiteStatement): CollectionFolderFileEntity {
        fun text(name: String): String? = getColumnIndex(statement, name).let { if (statement.isNull(it)) null else statement.getText(it) }
        fun long(name: String): Long = statement.getLong(getColumnIndex(statement, name))
        return CollectionFolderFileEntity(
            text("parent_id")!!, text("id")!!, text("chapter")!!, text("section")!!, text("asset_id")!!,
            text("item_id")!!, text("name")!!, text("thumbnail_image_url"), text("wide_thumbnail_image_url"),
            long("comingsoon") != 0L, text("asset_url")!!, text("audio_url"), text("subtitles_url"), long("index"),
            long("is_saved") != 0L, text("type")!!, long("is_paid") != 0L, text("general_theory_id"),
            text("general_exercise_id"), text("category_name")!!, text("subcategory_name")!!,
            Converters.toStringList(text("primary_filter_ids"))
        )
    }
}
