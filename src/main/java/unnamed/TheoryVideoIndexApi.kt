package unnamed

import kotlin.coroutines.Continuation
import retrofit2.http.Header as HeaderParam
import retrofit2.http.Query as QueryParam
import retrofit2.http.Path as PathParam
import retrofit2.http.GET as HttpGet
import air.com.musclemotion.data.remote.response.most_viewed.TheoryMostViewedVideosResponse
import air.com.musclemotion.data.remote.response.theory.TheoryAllItemsResponse
import air.com.musclemotion.data.remote.response.theory.TheoryCategoriesResponse
import air.com.musclemotion.data.remote.response.theory.TheoryCategoryItemResponse

/**
 * Each call takes a trailing continuation. getItem and getItemInSection share one path; the second
 * adds the section query.
 */
interface TheoryVideoIndexApi {
    @HttpGet("just_video_index/items")
    fun getAllItems(completion: Continuation<in TheoryAllItemsResponse>): Any?

    @HttpGet("just_video_index/items/{id}")
    fun getItem(
        @PathParam("id") id: String,
        @HeaderParam("senderid") senderDeeplinkId: String?,
        completion: Continuation<in TheoryCategoryItemResponse>
    ): Any?

    @HttpGet("just_video_index/categories")
    fun getCategories(
        @QueryParam("section") section: String?,
        @QueryParam("videos") isLoadVideos: Boolean?,
        completion: Continuation<in TheoryCategoriesResponse>
    ): Any?

    @HttpGet("just_video_index/items/{id}")
    fun getItemInSection(
        @PathParam("id") id: String,
        @QueryParam("section") section: String?,
        @HeaderParam("senderid") senderDeeplinkId: String?,
        completion: Continuation<in TheoryCategoryItemResponse>
    ): Any?

    @HttpGet("just_video_index/most_viewed")
    fun getMostViewedVideos(completion: Continuation<in TheoryMostViewedVideosResponse>): Any?
}
