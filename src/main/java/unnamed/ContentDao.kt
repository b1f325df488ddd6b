/*
 * Declares queries and updates over two record types, WorkState and WorkSpecRecord. It covers
 * listing all records or filtering by folder id, type or tag, counting, lookup by name, storing
 * WorkOutput data, changing names and types, and deleting by name.
 */
package unnamed

interface ContentDao {

    fun getAllFolders(): List<WorkState>

    fun getAllItems(): List<WorkSpecRecord>

    fun insertItem(item: WorkSpecRecord)

    fun getItemsByFolder(id: Long): List<WorkSpecRecord>

    fun getFolderObserver(): RoomQueryFlow

    fun countFolders(): Int

    /**
     * The nullable return means callers must handle a name that matches no record.
     */
    fun findFolderByName(name: String): WorkState?

    fun deleteFolder(name: String)

    fun updateItemName(id: Long, name: String): Int

    fun updateFolderName(folder: WorkState, name: String): Int

    fun getItemsByType(type: Int): List<WorkSpecRecord>

    fun getAllImages(): List<WorkSpecRecord>

    fun getAllPdfs(): List<WorkSpecRecord>

    fun findItemByName(name: String): WorkSpecRecord?

    fun saveItemData(name: String, data: WorkOutput)

    fun setFolderType(type: Int, name: String)

    fun setItemType(type: Int, name: String)

    fun deleteItem(name: String)

    fun countFolderItems(name: String): Int

    fun countAllItems(): Int

    fun getItemsByTag(tag: String): List<WorkSpecRecord>

    fun countTaggedItems(tag: String): Int

    fun renameItem(id: Long, name: String)

    fun getFavoriteItems(): List<WorkSpecRecord>

    fun countItemsByName(name: String): Int
}
