/*
 * Stores a list of AnatomyItem values as AnatomyItemToNodesEntity rows through the item-nodes DAO
 * of the anatomy database. Two suspending database calls run in order: a RoomStatementBlock first,
 * then a DaoWriteBlock that carries the mapped entities.
 */
package unnamed

import air.com.musclemotion.data.local.entity.anatomy.AnatomyItemToNodesEntity

class MapAnatomyNodesCoroutine(
    private val datasource: LocalAnatomyDatasource,
    private val list: List<AnatomyItem>,
) {
    suspend operator fun invoke() {
        val anatomyDb = datasource.anatomyDb
        // Runs the first statement in a write transaction before the new rows are inserted.
        DbUtils.performSuspending(anatomyDb.anatomyItemNodesDao.database, false, true, RoomStatementBlock(6))
        val dao = anatomyDb.anatomyItemNodesDao
        // Each item becomes one entity in list order, copied field by field. An empty list still
        // reaches the write block, as an empty list.
        val entities = list.map { item ->
            AnatomyItemToNodesEntity(
                item.id,
                item.itemId,
                item.nodeId,
                item.nodeName,
                item.type,
                item.parentId,
                item.position,
                item.modelName,
                item.visibility,
                item.sortOrder
            )
        }
        DbUtils.performSuspending(dao.database, false, true, DaoWriteBlock(dao, entities, 13))
    }
}
