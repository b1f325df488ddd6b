/*
 * Declares a Retrofit service for anatomy content: preview lists of sub-joints, bones and
 * sub-muscles, detail lookups of one bone, sub-joint or sub-muscle by id, and two 3D model
 * mappings between items and nodes, one in each direction. Every method is a suspend function, so
 * callers must invoke it from a coroutine, and it returns the response type directly.
 */
package unnamed

import retrofit2.http.Header
import air.com.musclemotion.data.remote.response.anatomy.AnatomyItemToNodesMappingResponse
import air.com.musclemotion.data.remote.response.anatomy.AnatomyNodeToItemMappingResponse
import air.com.musclemotion.data.remote.response.anatomy.BoneResponse
import air.com.musclemotion.data.remote.response.anatomy.BonesJointsPreviewResponse
import air.com.musclemotion.data.remote.response.anatomy.BonesSubJointsPreviewResponse
import air.com.musclemotion.data.remote.response.anatomy.SubJointResponse
import air.com.musclemotion.data.remote.response.anatomy.SubMuscleResponse
import air.com.musclemotion.data.remote.response.anatomy.SumMusclesPreviewResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface AnatomyApi {

    @GET("skeletal/subjoints")
    suspend fun getBonesSubJointsPreview(): BonesSubJointsPreviewResponse

    /**
     * The id fills the {id} path segment and senderDeeplinkId is sent as the senderid request
     * header; getSubMuscle and getSubJoint take the same pair of parameters.
     */
    @GET("skeletal/bones/{id}")
    suspend fun getBone(
        @Path("id") id: String,
        @Header("senderid") senderDeeplinkId: String,
    ): BoneResponse

    @GET("muscular/submuscles/{id}/")
    suspend fun getSubMuscle(
        @Path("id") id: String,
        @Header("senderid") senderDeeplinkId: String,
    ): SubMuscleResponse

    @GET("muscular/submuscles")
    suspend fun getSubMusclesPreview(): SumMusclesPreviewResponse

    @GET("skeletal/bones")
    suspend fun getBonesJointsPreview(): BonesJointsPreviewResponse

    @GET("skeletal/subjoints/{id}")
    suspend fun getSubJoint(
        @Path("id") id: String,
        @Header("senderid") senderDeeplinkId: String,
    ): SubJointResponse

    @GET("model3d/item-to-nodes")
    suspend fun getAnatomyItemToNodesMapping(): AnatomyItemToNodesMappingResponse

    @GET("model3d/node-to-item")
    suspend fun getAnatomyNodeToItemMapping(): AnatomyNodeToItemMappingResponse
}
