/*
 * Declares Retrofit calls for two parallel sets of user collections, one under the folders path
 * and one under downloads, each offering the same operations: list, create, rename, delete, add a
 * video and remove a file. Every call is a suspend function, so callers run it from a coroutine.
 * Calls declared without a return type discard the response body. A non-2xx status makes Retrofit
 * throw HttpException instead of returning.
 */
package unnamed

import retrofit2.http.Path
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.DELETE
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.GET
import air.com.musclemotion.data.remote.response.collection.CollectionFolderActionResponse
import air.com.musclemotion.data.remote.response.collection.CollectionFoldersResponse

interface CollectionApi {
    @DELETE("folders/{id}")
    suspend fun deleteFolder(@Path("id") folderId: String)

    @DELETE("downloads/{id}")
    suspend fun deleteDownloadFolder(@Path("id") folderId: String)

    @DELETE("folders/{id}/{file_id}")
    suspend fun removeFileFromFolder(
        @Path("id") folderId: String,
        @Path("file_id") fileId: String,
    )

    @DELETE("downloads/{id}/{file_id}")
    suspend fun removeFileFromDownloads(
        @Path("id") folderId: String,
        @Path("file_id") fileId: String,
    )

    /**
     * Form-encoded, so the new title travels in the request body as the title field; only the id
     * goes into the path.
     */
    @FormUrlEncoded
    @PUT("folders/{id}")
    suspend fun renameFolder(
        @Path("id") folderId: String,
        @Field("title") title: String,
    )

    @FormUrlEncoded
    @PUT("downloads/{id}")
    suspend fun renameDownloadFolder(
        @Path("id") folderId: String,
        @Field("title") title: String,
    )

    @GET("folders")
    suspend fun fetchFolders(): CollectionFoldersResponse

    @GET("downloads")
    suspend fun fetchDownloads(): CollectionFoldersResponse

    @FormUrlEncoded
    @POST("folders")
    suspend fun createFolder(@Field("title") title: String): CollectionFolderActionResponse

    @FormUrlEncoded
    @POST("downloads")
    suspend fun createDownloadFolder(@Field("title") title: String): CollectionFolderActionResponse

    /**
     * The video is posted as four form fields beside the folder id in the path; note that asset_id
     * carries videoId, so parameter name and wire name differ.
     */
    @FormUrlEncoded
    @POST("folders/{id}")
    suspend fun addVideoToFolder(
        @Path("id") folderId: String,
        @Field("asset_id") videoId: String,
        @Field("item_id") itemId: String,
        @Field("chapter") chapter: String,
        @Field("section") section: String,
    ): CollectionFolderActionResponse

    @FormUrlEncoded
    @POST("downloads/{id}")
    suspend fun addVideoToDownloadFolder(
        @Path("id") folderId: String,
        @Field("asset_id") videoId: String,
        @Field("item_id") itemId: String,
        @Field("chapter") chapter: String,
        @Field("section") section: String,
    ): CollectionFolderActionResponse
}
