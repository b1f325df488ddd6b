package unnamed

import retrofit2.http.Header as HeaderParam
import retrofit2.http.Query as QueryParam
import retrofit2.http.Path as PathParam
import retrofit2.http.GET as HttpGet
import air.com.musclemotion.data.remote.response.most_viewed.TheoryMostViewedVideosResponse
import air.com.musclemotion.data.remote.response.theory.TheoryAllItemsResponse
import air.com.musclemotion.data.remote.response.theory.TheoryCategoriesResponse
import air.com.musclemotion.data.remote.response.theory.TheoryCategoryItemResponse

/**
 * getItem and getItemInSection share one path; the second adds the section query.
 */
interface TheoryVideoIndexApi {
    @HttpGet("just_video_index/items")
    suspend fun getAllItems(): TheoryAllItemsResponse

    @HttpGet("just_video_index/items/{id}")
    suspend fun getItem(
        @PathParam("id") id: String,
        @HeaderParam("senderid") senderDeeplinkId: String?
    ): TheoryCategoryItemResponse

    @HttpGet("just_video_index/categories")
    suspend fun getCategories(
        @QueryParam("section") section: String?,
        @QueryParam("videos") isLoadVideos: Boolean?
    ): TheoryCategoriesResponse

    @HttpGet("just_video_index/items/{id}")
    suspend fun getItemInSection(
        @PathParam("id") id: String,
        @QueryParam("section") section: String?,
        @HeaderParam("senderid") senderDeeplinkId: String?
    ): TheoryCategoryItemResponse

    @HttpGet("just_video_index/most_viewed")
    suspend fun getMostViewedVideos(): TheoryMostViewedVideosResponse
}
