/*
 * Groups the anatomy content operations into families, each with a check, a fetch that returns a
 * response type, a store or save that takes that response type, and a read that returns entity or
 * result types. A caller can run the check first, fetch only when needed, pass the fetched Result
 * value to the matching store or save, and then read. Each check, fetch and store suspends and
 * returns a Result, so failures come back as values. Single-item and preview reads return a Flow,
 * while the two node-mapping reads are plain suspend calls.
 */
package unnamed

import air.com.musclemotion.data.local.entity.anatomy.AnatomyItemToNodesEntity
import air.com.musclemotion.data.local.entity.anatomy.AnatomyModelEntity
import air.com.musclemotion.data.local.entity.anatomy.BoneJointPreviewEntity
import air.com.musclemotion.data.local.entity.anatomy.BoneResult
import air.com.musclemotion.data.local.entity.anatomy.SubJointResult
import air.com.musclemotion.data.local.entity.anatomy.SubMusclePreviewEntity
import air.com.musclemotion.data.local.entity.anatomy.SubMuscleResult
import air.com.musclemotion.data.remote.response.anatomy.AnatomyItemToNodesResponse
import air.com.musclemotion.data.remote.response.anatomy.AnatomyNodeToItemResponse
import air.com.musclemotion.data.remote.response.anatomy.BoneJointPreviewResponse
import air.com.musclemotion.data.remote.response.anatomy.BoneOverviewResponse
import air.com.musclemotion.data.remote.response.anatomy.SubJointOverviewResponse
import air.com.musclemotion.data.remote.response.anatomy.SubMuscleOverviewResponse
import air.com.musclemotion.data.remote.response.anatomy.SubMusclePreviewResponse
import kotlinx.coroutines.flow.Flow

/**
 * The anatomy content: bones, sub-joints, sub-muscles, their previews and the 3D model's
 * mappings, fetched from the server (AnatomyApi) and kept in Room. The fetch calls only fetch;
 * the store and save calls replace what Room holds; the get calls read Room.
 */
interface AnatomyContentRepository {
    suspend fun isBoneExists(boneId: String): Result<Boolean>
    /**
     * senderDeeplinkId goes only to the fetch; saveBone takes just the response, so what gets
     * stored depends on the returned BoneOverviewResponse alone.
     */
    suspend fun fetchBone(boneId: String, senderDeeplinkId: String): Result<BoneOverviewResponse>
    suspend fun saveBone(bone: BoneOverviewResponse): Result<Unit>
    /**
     * The Flow carries a nullable BoneResult, so an id with nothing stored can appear as null;
     * unlike isBoneExists, this read is not wrapped in Result.
     */
    fun getBone(boneId: String): Flow<BoneResult?>

    suspend fun isSubJointExists(subJointId: String): Result<Boolean>
    suspend fun fetchSubJoint(subJointId: String, senderDeeplinkId: String): Result<SubJointOverviewResponse>
    suspend fun saveSubJoint(subJoint: SubJointOverviewResponse): Result<Unit>
    fun getSubJoint(subJointId: String): Flow<SubJointResult?>

    suspend fun isSubMuscleExists(subMuscleId: String): Result<Boolean>
    suspend fun fetchSubMuscle(subMuscleId: String, senderDeeplinkId: String): Result<SubMuscleOverviewResponse>
    suspend fun saveSubMuscle(subMuscle: SubMuscleOverviewResponse): Result<Unit>
    fun getSubMuscle(subMuscleId: String): Flow<SubMuscleResult?>

    /** Bone and sub-joint previews share one table. */
    suspend fun isPreviewListEmpty(): Result<Boolean>
    suspend fun fetchBonesPreview(): Result<List<BoneJointPreviewResponse>>
    /**
     * Both preview fetches return BoneJointPreviewResponse lists, so the output of either one can
     * go to storePreviewList.
     */
    suspend fun fetchSubJointsPreview(): Result<List<BoneJointPreviewResponse>>
    suspend fun storePreviewList(items: List<BoneJointPreviewResponse>): Result<Unit>
    fun getBoneJointPreviews(): Flow<List<BoneJointPreviewEntity>>

    suspend fun isSubMusclesPreviewListEmpty(): Result<Boolean>
    suspend fun fetchSubMusclesPreview(): Result<List<SubMusclePreviewResponse>>
    suspend fun storeSubMusclesPreview(items: List<SubMusclePreviewResponse>): Result<Unit>
    fun getSubMusclesPreview(): Flow<List<SubMusclePreviewEntity>>

    suspend fun isItemToNodesEmpty(): Result<Boolean>
    suspend fun fetchItemToNodes(): Result<List<AnatomyItemToNodesResponse>>
    suspend fun storeItemToNodes(items: List<AnatomyItemToNodesResponse>): Result<Unit>
    /**
     * This read returns its list directly, with no Flow or Result, so the caller gets one snapshot
     * per call.
     */
    suspend fun getItemToNodes(): List<AnatomyItemToNodesEntity>

    suspend fun isNodeToItemEmpty(): Result<Boolean>
    suspend fun fetchNodeToItem(): Result<List<AnatomyNodeToItemResponse>>
    suspend fun storeNodeToItem(items: List<AnatomyNodeToItemResponse>): Result<Unit>
    /**
     * The input type is AnatomyNodeToItemResponse, but the read returns AnatomyModelEntity rows.
     */
    suspend fun getNodeToItem(): List<AnatomyModelEntity>
}
