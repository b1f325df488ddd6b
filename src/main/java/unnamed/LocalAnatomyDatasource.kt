/*
 * Moves anatomy content between the server and a Room database worked through raw SQLite
 * connections. Each kind of content follows the same path: a check of what is stored, a fetch
 * through helper.anatomyApi wrapped in remoteCall, and a save that maps the response into entity
 * rows and inserts them in one write. The stored rows are then read back, either as a Flow that
 * re-queries when its tables change or as a one-time list. The bone, sub-joint and sub-muscle
 * reads hand their multi-table assembly to AnatomyEntityQuery, told apart by a kind number. The
 * preview lists and the node mappings are read column by column through the private statement
 * helpers at the bottom.
 */
package unnamed

import air.com.musclemotion.data.local.entity.anatomy.AnatomyItemToNodesEntity
import air.com.musclemotion.data.local.entity.anatomy.AnatomyModelEntity
import air.com.musclemotion.data.local.entity.anatomy.BoneClickableEntity
import air.com.musclemotion.data.local.entity.anatomy.BoneJointPreviewEntity
import air.com.musclemotion.data.local.entity.anatomy.BoneOverviewEntity
import air.com.musclemotion.data.local.entity.anatomy.BoneResult
import air.com.musclemotion.data.local.entity.anatomy.BoneStopEntity
import air.com.musclemotion.data.local.entity.anatomy.SubBoneEntity
import air.com.musclemotion.data.local.entity.anatomy.SubJointActionPlaneEntity
import air.com.musclemotion.data.local.entity.anatomy.SubJointActionVideoEntity
import air.com.musclemotion.data.local.entity.anatomy.SubJointImageUrlEntity
import air.com.musclemotion.data.local.entity.anatomy.SubJointOverviewEntity
import air.com.musclemotion.data.local.entity.anatomy.SubJointPlaneEntity
import air.com.musclemotion.data.local.entity.anatomy.SubJointResult
import air.com.musclemotion.data.local.entity.anatomy.SubMuscleActionEntity
import air.com.musclemotion.data.local.entity.anatomy.SubMuscleActionVideoEntity
import air.com.musclemotion.data.local.entity.anatomy.SubMuscleDescriptionEntity
import air.com.musclemotion.data.local.entity.anatomy.SubMuscleEntity
import air.com.musclemotion.data.local.entity.anatomy.SubMuscleOriginMuscleEntity
import air.com.musclemotion.data.local.entity.anatomy.SubMusclePartEntity
import air.com.musclemotion.data.local.entity.anatomy.SubMusclePreviewEntity
import air.com.musclemotion.data.local.entity.anatomy.SubMuscleResult
import air.com.musclemotion.data.remote.response.anatomy.AnatomyItemToNodesResponse
import air.com.musclemotion.data.remote.response.anatomy.AnatomyNodeToItemResponse
import air.com.musclemotion.data.remote.response.anatomy.BoneJointPreviewResponse
import air.com.musclemotion.data.remote.response.anatomy.BoneOverviewResponse
import air.com.musclemotion.data.remote.response.anatomy.SubJointOverviewResponse
import air.com.musclemotion.data.remote.response.anatomy.SubMuscleOverviewResponse
import air.com.musclemotion.data.remote.response.anatomy.SubMusclePreviewResponse
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

/**
 * The anatomy repository: the server's skeletal, muscular and 3D-model content through
 * helper.anatomyApi, the stored one through database.anatomyDao (the anatomy DAO and its
 * relation loaders).
 */
class LocalAnatomyDatasource(
    @JvmField val database: LocalDatasourceImpl,
    @JvmField val transactionRunner: ProductListBuilder,
    @JvmField val helper: ApiRepository
) : AnatomyContentRepository {

    /**
     * Read from the database on each access rather than kept in a field.
     */
    private val dao: AnatomyDao get() = database.anatomyDao

    /**
     * The id is bound as the query's only parameter; true when a stored overview has that id.
     */
    override suspend fun isBoneExists(boneId: String) = exists("SELECT EXISTS(SELECT 1 FROM BoneOverviewEntity WHERE id = ?)", boneId)

    /**
     * Only the bone part of the response is returned, with remoteCall wrapping the request.
     */
    override suspend fun fetchBone(boneId: String, senderDeeplinkId: String) =
        remoteCall { helper.anatomyApi.getBone(boneId, senderDeeplinkId).bone }

    /** One overview row, one row per stop, and one clickable and one sub-bone row per clickable. */
    override suspend fun saveBone(bone: BoneOverviewResponse) = localCall {
        // Example: a bone with two stops holding 3 and 1 clickables gives 1 overview row, 2 stop
        // rows, 4 clickable rows and 4 sub-bone rows.
        val stops = bone.stops.map { BoneStopEntity(bone.id, it.stop) }
        val clickables = bone.stops.flatMap { stop -> stop.clickables.map { BoneClickableEntity(bone.id, stop.stop, it.muscleId, it.imageUrl) } }
        // Each sub-bone row repeats its clickable's bone id, stop, muscle id and image, then adds
        // the sub-bone's own id, name and description.
        val subBones = bone.stops.flatMap { stop ->
            stop.clickables.map { SubBoneEntity(bone.id, stop.stop, it.muscleId, it.imageUrl, it.subbone.id, it.subbone.name, it.subbone.desc) }
        }
        // The overview goes in first and its child rows follow, all on the one connection.
        write { connection ->
            dao.boneOverviewAdapter.insert(connection, BoneOverviewEntity(bone.id, bone.name, bone.video, bone.isPaid, bone.model3dId))
            dao.boneStopAdapter.insert(connection, stops)
            dao.boneClickableAdapter.insert(connection, clickables)
            dao.subBoneAdapter.insert(connection, subBones)
        }
    }

    /**
     * The query runs in a read transaction, so the four tables are read as one consistent state,
     * and it re-runs whenever any of them changes. Kind 1 makes AnatomyEntityQuery build a
     * BoneResult, which may be null.
     */
    override fun getBone(boneId: String): Flow<BoneResult?> =
        createFlow(dao.database, true, arrayOf("BoneStopEntity", "BoneClickableEntity", "SubBoneEntity", "BoneOverviewEntity")) {
            AnatomyEntityQuery(dao, boneId, 1).invoke(it) as BoneResult?
        }

    override suspend fun isSubJointExists(subJointId: String) =
        exists("SELECT EXISTS(SELECT 1 FROM SubJointOverviewEntity WHERE id = ?)", subJointId)

    override suspend fun fetchSubJoint(subJointId: String, senderDeeplinkId: String) =
        remoteCall { helper.anatomyApi.getSubJoint(subJointId, senderDeeplinkId).subjoint }

    /** The overview, its images, and each plane with its actions and their videos, in their order. */
    override suspend fun saveSubJoint(subJoint: SubJointOverviewResponse) = localCall {
        val id = subJoint.id
        // Planes keep their list order as an index column.
        val planes = subJoint.planes.mapIndexed { index, plane -> SubJointPlaneEntity(id, plane.planeId, plane.name, index) }
        // Action indexes restart at 0 in each plane. Example: a plane with actions x and y and a
        // second plane with z store x 0, y 1 and z 0.
        val actions = subJoint.planes.flatMap { plane ->
            plane.actions.mapIndexed { index, action ->
                SubJointActionPlaneEntity(id, plane.planeId, action.id, action.name, action.thumbnailImageUrl, action.comingsoon, action.muscleIds, index)
            }
        }
        // Video indexes likewise restart at 0 for each action.
        val videos = subJoint.planes.flatMap { plane ->
            plane.actions.flatMap { action ->
                action.videos.mapIndexed { index, video ->
                    SubJointActionVideoEntity(id, plane.planeId, action.id, video.id, video.videoUrl, video.subtitlesUrl, video.audioUrl, index)
                }
            }
        }
        write { connection ->
            dao.subJointOverviewAdapter.insert(
                connection, SubJointOverviewEntity(id, subJoint.name, subJoint.isPaid, subJoint.thumbUrl, subJoint.model3dId)
            )
            // One image row per image URL of the sub-joint.
            dao.subJointImageUrlAdapter.insert(connection, subJoint.images.map { SubJointImageUrlEntity(id, it) })
            dao.subJointPlaneAdapter.insert(connection, planes)
            dao.subJointActionPlaneAdapter.insert(connection, actions)
            dao.subJointActionVideoAdapter.insert(connection, videos)
        }
    }

    /**
     * Kind 0 makes AnatomyEntityQuery build a SubJointResult; the flow re-runs on changes to any
     * of the five listed tables.
     */
    override fun getSubJoint(subJointId: String): Flow<SubJointResult?> = createFlow(
        dao.database, true,
        arrayOf("SubJointImageUrlEntity", "SubJointPlaneEntity", "SubJointActionPlaneEntity", "SubJointActionVideoEntity", "SubJointOverviewEntity")
    ) { AnatomyEntityQuery(dao, subJointId, 0).invoke(it) as SubJointResult? }

    override suspend fun isSubMuscleExists(subMuscleId: String) =
        exists("SELECT EXISTS(SELECT 1 FROM SubMuscleEntity WHERE id = ?)", subMuscleId)

    override suspend fun fetchSubMuscle(subMuscleId: String, senderDeeplinkId: String) =
        remoteCall { helper.anatomyApi.getSubMuscle(subMuscleId, senderDeeplinkId).subMuscle }

    /** The sub-muscle, its description and origin muscle, and each part with its actions and their videos. */
    override suspend fun saveSubMuscle(subMuscle: SubMuscleOverviewResponse) = localCall {
        val id = subMuscle.id
        // A missing image, overlay or model id becomes an empty string through orEmpty; the
        // thumbnail URL is stored as received.
        val parts = subMuscle.parts.map {
            SubMusclePartEntity(
                id, it.id, it.name, it.origin, it.insertion, it.imageUrl.orEmpty(), it.overlayImageUrl.orEmpty(), it.thumbImageUrl,
                it.isPaid, it.model3dId.orEmpty(), it.generalInfo
            )
        }
        // Sub-muscle actions carry no order index, while their videos do.
        val actions = subMuscle.parts.flatMap { part -> part.actions.map { SubMuscleActionEntity(id, part.id, it.id, it.name, it.comingsoon) } }
        val videos = subMuscle.parts.flatMap { part ->
            part.actions.flatMap { action ->
                action.videos.mapIndexed { index, video ->
                    SubMuscleActionVideoEntity(id, part.id, action.id, video.id, video.videoUrl, video.subtitlesUrl, video.audioUrl, index)
                }
            }
        }
        val description = subMuscle.description
        // origin may be null; the origin row is still inserted, with every field null.
        val origin = subMuscle.origin
        write { connection ->
            dao.subMuscleAdapter.insert(
                connection, SubMuscleEntity(
                    id, subMuscle.name, subMuscle.strengthVideoUrl, subMuscle.strengthAudioUrl, subMuscle.strengthSubtitlesUrl,
                    subMuscle.strengthThumbUrl, subMuscle.stretchVideoUrl, subMuscle.stretchAudioUrl, subMuscle.stretchSubtitlesUrl,
                    subMuscle.stretchThumbUrl, subMuscle.subtitlesUrl, subMuscle.model3dId.orEmpty(), subMuscle.isPaid
                )
            )
            // Missing rich structure and rich actions texts are stored as empty strings.
            dao.subMuscleDescriptionAdapter.insert(
                connection, SubMuscleDescriptionEntity(
                    id, description.structure, description.actions, description.structureRich.orEmpty(), description.actionsRich.orEmpty()
                )
            )
            dao.subMuscleOriginMuscleAdapter.insert(
                connection, SubMuscleOriginMuscleEntity(id, origin?.name, origin?.videoUrl, origin?.audioUrl, origin?.subtitlesUrl)
            )
            dao.subMusclePartAdapter.insert(connection, parts)
            dao.subMuscleActionAdapter.insert(connection, actions)
            dao.subMuscleActionVideoAdapter.insert(connection, videos)
        }
    }

    /**
     * Kind 2 makes AnatomyEntityQuery build a SubMuscleResult; the flow re-runs on changes to any
     * of the six listed tables.
     */
    override fun getSubMuscle(subMuscleId: String): Flow<SubMuscleResult?> = createFlow(
        dao.database, true,
        arrayOf(
            "SubMuscleDescriptionEntity", "SubMusclePartEntity", "SubMuscleActionEntity", "SubMuscleActionVideoEntity",
            "SubMuscleOriginMuscleEntity", "SubMuscleEntity"
        )
    ) { AnatomyEntityQuery(dao, subMuscleId, 2).invoke(it) as SubMuscleResult? }

    /**
     * True when the preview table holds no rows at all, whether of bones or of sub-joints.
     */
    override suspend fun isPreviewListEmpty() = isEmpty("SELECT NOT EXISTS(SELECT 1 FROM BoneJointPreviewEntity)")

    /**
     * The bone previews and the sub-joint previews come from two endpoints, but both are stored
     * through storePreviewList.
     */
    override suspend fun fetchBonesPreview() = remoteCall { helper.anatomyApi.getBonesJointsPreview().bonesPreview }

    override suspend fun fetchSubJointsPreview() = remoteCall { helper.anatomyApi.getBonesSubJointsPreview().subJointsPreview }

    /** Bones and sub-joints share the table, so storing one list keeps the other's rows. */
    override suspend fun storePreviewList(items: List<BoneJointPreviewResponse>) = localCall {
        write { connection ->
            dao.boneJointPreviewAdapter.insert(connection, items.map {
                BoneJointPreviewEntity(it.id, it.name, it.nameEnglish, it.firstVideo, it.thumbUrl, it.isPaid, it.comingsoon, it.model3dId, it.richInfo)
            })
        }
    }

    /**
     * A one-table read needs no transaction; the flow re-emits on each change to the preview
     * table.
     */
    override fun getBoneJointPreviews(): Flow<List<BoneJointPreviewEntity>> =
        createFlow(dao.database, false, arrayOf("BoneJointPreviewEntity")) { connection ->
            readAll(connection, "SELECT * FROM BoneJointPreviewEntity") {
                // Only first_video may be null here, and a null model3dId text goes to
                // Converters.toStringList as is.
                BoneJointPreviewEntity(
                    it.text("id"), it.text("name"), it.text("name_en"), it.textOrNull("first_video"), it.text("thumbnail_image_url"),
                    it.bool("is_paid"), it.bool("comingsoon"), Converters.toStringList(it.textOrNull("model3dId")), it.bool("rich_info")
                )
            }
        }

    override suspend fun isSubMusclesPreviewListEmpty() = isEmpty("SELECT NOT EXISTS(SELECT 1 FROM SubMusclePreviewEntity)")

    override suspend fun fetchSubMusclesPreview() = remoteCall { helper.anatomyApi.getSubMusclesPreview().subMusclesPreview }

    override suspend fun storeSubMusclesPreview(items: List<SubMusclePreviewResponse>) = localCall {
        write { connection ->
            dao.subMusclePreviewAdapter.insert(connection, items.map {
                SubMusclePreviewEntity(
                    it.id, it.name, it.nameEnglish, it.firstVideo, it.thumbUrl, it.isPaid, it.comingsoon, it.model3dId.orEmpty(), it.richInfo
                )
            })
        }
    }

    override fun getSubMusclesPreview(): Flow<List<SubMusclePreviewEntity>> =
        createFlow(dao.database, false, arrayOf("SubMusclePreviewEntity")) { connection ->
            readAll(connection, "SELECT * FROM SubMusclePreviewEntity") {
                // Unlike the bone previews, first_video is read as non-null text and the thumbnail
                // as nullable.
                SubMusclePreviewEntity(
                    it.text("id"), it.text("name"), it.text("name_en"), it.text("first_video"), it.textOrNull("thumbnail_image_url"),
                    it.bool("is_paid"), it.bool("comingsoon"), Converters.toStringList(it.textOrNull("model3dId")), it.bool("rich_info")
                )
            }
        }

    override suspend fun isItemToNodesEmpty() = isEmpty("SELECT NOT EXISTS(SELECT 1 FROM AnatomyItemToNodesEntity)")

    /**
     * A missing model list is treated as an empty one.
     */
    override suspend fun fetchItemToNodes() = remoteCall { helper.anatomyApi.getAnatomyItemToNodesMapping().modelList.orEmpty() }

    /**
     * Replaces the stored mapping. A side, selection mode or focus direction the app does not know
     * is stored as its first value (right side, highlight, front).
     */
    override suspend fun storeItemToNodes(items: List<AnatomyItemToNodesResponse>) = localCall {
        // A missing item id or name is stored as an empty string.
        val rows = items.map { item ->
            AnatomyItemToNodesEntity(
                item.itemId.orEmpty(),
                Side.entries.firstOrNull { it.value == item.side } ?: Side.RIGHT,
                item.name.orEmpty(),
                item.chapter,
                item.nodes.orEmpty(),
                SelectionMode.entries.firstOrNull { it.value == item.selectionMode } ?: SelectionMode.HIGHLIGHT,
                FocusDirection.entries.firstOrNull { it.value == item.focusDirection } ?: FocusDirection.FRONT,
                item.audioUrl,
                item.isPaid,
                item.richInfo
            )
        }
        // The delete and the inserts share one write transaction, so a reader sees the old mapping
        // or the new one, never an empty table between them.
        write { connection ->
            connection.prepare("DELETE FROM AnatomyItemToNodesEntity").use { it.step() }
            dao.anatomyItemToNodesAdapter.insert(connection, rows)
        }
    }

    /**
     * A one-time read on a read-only connection without a transaction. first throws
     * NoSuchElementException if a stored side, mode or direction matches no entry.
     */
    override suspend fun getItemToNodes(): List<AnatomyItemToNodesEntity> = performSuspending(dao.database, true, false) { connection ->
        readAll(connection, "SELECT * FROM AnatomyItemToNodesEntity") { row ->
            AnatomyItemToNodesEntity(
                row.text("item_id"),
                Side.entries.first { it.value == row.text("side") },
                row.text("name"),
                row.textOrNull("chapter"),
                Converters.toStringList(row.textOrNull("nodes")),
                SelectionMode.entries.first { it.value == row.text("selection_mode") },
                FocusDirection.entries.first { it.value == row.text("focus_direction") },
                row.textOrNull("audio_url"),
                row.bool("is_paid"),
                row.bool("rich_info")
            )
        }
    }

    override suspend fun isNodeToItemEmpty() = isEmpty("SELECT NOT EXISTS(SELECT 1 FROM AnatomyModelEntity)")

    override suspend fun fetchNodeToItem() = remoteCall { helper.anatomyApi.getAnatomyNodeToItemMapping().modelList }

    /**
     * No delete runs before these inserts, unlike storeItemToNodes.
     */
    override suspend fun storeNodeToItem(items: List<AnatomyNodeToItemResponse>) = localCall {
        write { connection ->
            dao.anatomyModelAdapter.insert(connection, items.map {
                AnatomyModelEntity(it.model3dId, it.name, it.chapter, it.itemId, it.isPaid, it.audioUrl, it.richInfo)
            })
        }
    }

    /**
     * chapter and audio_url are read as non-null text.
     */
    override suspend fun getNodeToItem(): List<AnatomyModelEntity> = performSuspending(dao.database, true, false) { connection ->
        readAll(connection, "SELECT * FROM AnatomyModelEntity") {
            AnatomyModelEntity(
                it.text("model3dId"), it.text("name"), it.text("chapter"), it.text("item_id"), it.bool("is_paid"), it.text("audio_url"),
                it.bool("rich_info")
            )
        }
    }

    /** The rows of one save go in as one write transaction. */
    private suspend fun write(block: (SQLiteConnection) -> Unit) {
        // Runs on a writable connection with the transaction turned on.
        performSuspending(dao.database, false, true, block)
    }

    private suspend fun exists(sql: String, id: String) = localCall {
        // Read-only and outside a transaction; a query that yields no row gives false.
        performSuspending(dao.database, true, false) { connection ->
            connection.prepare(sql).use {
                it.bindText(1, id)
                // EXISTS gives 1 or 0 in the first column, so 1 turns into true.
                it.step() && it.getLong(0) != 0L
            }
        }
    }

    /**
     * Works like exists but binds no parameter; the NOT EXISTS query gives 1 for a table with no
     * rows.
     */
    private suspend fun isEmpty(sql: String) = localCall {
        performSuspending(dao.database, true, false) { connection ->
            // The query yields 1 for a table with no rows.
            connection.prepare(sql).use { it.step() && it.getLong(0) != 0L }
        }
    }

    /**
     * Steps through every row and maps each with row; no rows give an empty list, and use closes
     * the statement even when a mapping throws.
     */
    private fun <T> readAll(connection: SQLiteConnection, sql: String, row: (SQLiteStatement) -> T): List<T> =
        connection.prepare(sql).use { statement ->
            val rows = ArrayList<T>()
            while (statement.step()) rows.add(row(statement))
            rows
        }

    /**
     * getColumnIndexOrThrow throws when the result has no column of that name.
     */
    private fun SQLiteStatement.text(column: String): String = getText(getColumnIndexOrThrow(this, column))

    /**
     * The null test runs before getText, so a NULL column gives null instead of being read as
     * text.
     */
    private fun SQLiteStatement.textOrNull(column: String): String? =
        getColumnIndexOrThrow(this, column).let { if (isNull(it)) null else getText(it) }

    /**
     * Any nonzero value reads as true: 1 gives true and 0 gives false.
     */
    private fun SQLiteStatement.bool(column: String): Boolean = getLong(getColumnIndexOrThrow(this, column)) != 0L
}
