/*
 * Retrofit suspend endpoints under just_video_index return the theory video index. They cover all
 * items, categories, one item and most-viewed videos, and each call parses its body into the
 * matching response type.
 */
package unnamed

import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Path
import retrofit2.http.GET
import air.com.musclemotion.data.remote.response.most_viewed.TheoryMostViewedVideosResponse
import air.com.musclemotion.data.remote.response.theory.TheoryAllItemsResponse
import air.com.musclemotion.data.remote.response.theory.TheoryCategoriesResponse
import air.com.musclemotion.data.remote.response.theory.TheoryCategoryItemResponse

/**
 * getItem and getItemInSection share one path; the second adds the section query.
 */
interface TheoryVideoIndexApi {
    @GET("just_video_index/items")
    suspend fun getAllItems(): TheoryAllItemsResponse

    /**
     * The id is placed in the path, and the sender id goes in the senderid header. Retrofit leaves
     * the header out when the value is null.
     */
    @GET("just_video_index/items/{id}")
    suspend fun getItem(
        @Path("id") id: String,
        @Header("senderid") senderDeeplinkId: String?
    ): TheoryCategoryItemResponse

    /**
     * Retrofit drops null query values, so with both arguments null this requests the plain
     * categories list.
     */
    @GET("just_video_index/categories")
    suspend fun getCategories(
        @Query("section") section: String?,
        @Query("videos") isLoadVideos: Boolean?
    ): TheoryCategoriesResponse

    /**
     * With a null section, this sends the same request as getItem.
     */
    @GET("just_video_index/items/{id}")
    suspend fun getItemInSection(
        @Path("id") id: String,
        @Query("section") section: String?,
        @Header("senderid") senderDeeplinkId: String?
    ): TheoryCategoryItemResponse

    /**
     * Takes no parameters and returns the most-viewed list as the server sends it.
     */
    @GET("just_video_index/most_viewed")
    suspend fun getMostViewedVideos(): TheoryMostViewedVideosResponse
}
