package unnamed

import retrofit2.http.Path as or7
import retrofit2.http.Field as ym3
import retrofit2.http.FormUrlEncoded as r04
import retrofit2.http.DELETE as o12
import retrofit2.http.PUT as ym7
import retrofit2.http.POST as xm7
import retrofit2.http.GET as v74
import air.com.musclemotion.data.remote.response.collection.CollectionFolderActionResponse
import air.com.musclemotion.data.remote.response.collection.CollectionFoldersResponse

/**
 * Each folders endpoint has a downloads counterpart with the same parameters, differing only in
 * the path prefix.
 */
interface CollectionApi {
    @o12("folders/{id}")
    suspend fun deleteFolder(@or7("id") folderId: String)

    @o12("downloads/{id}")
    suspend fun deleteDownloadFolder(@or7("id") folderId: String)

    /**
     * Both path placeholders come from arguments: id names the folder, file_id the entry inside
     * it.
     */
    @o12("folders/{id}/{file_id}")
    suspend fun removeFileFromFolder(
        @or7("id") folderId: String,
        @or7("file_id") fileId: String,
    )

    @o12("downloads/{id}/{file_id}")
    suspend fun removeFileFromDownloads(
        @or7("id") folderId: String,
        @or7("file_id") fileId: String,
    )

    /**
     * The title travels as a named value, not in the path.
     */
    @r04
    @ym7("folders/{id}")
    suspend fun renameFolder(
        @or7("id") folderId: String,
        @ym3("title") title: String,
    )

    @r04
    @ym7("downloads/{id}")
    suspend fun renameDownloadFolder(
        @or7("id") folderId: String,
        @ym3("title") title: String,
    )

    @v74("folders")
    suspend fun fetchFolders(): CollectionFoldersResponse

    @v74("downloads")
    suspend fun fetchDownloads(): CollectionFoldersResponse

    @r04
    @xm7("folders")
    suspend fun createFolder(@ym3("title") title: String): CollectionFolderActionResponse

    @r04
    @xm7("downloads")
    suspend fun createDownloadFolder(@ym3("title") title: String): CollectionFolderActionResponse

    /**
     * All four values are plain strings sent alongside the folder id.
     */
    @r04
    @xm7("folders/{id}")
    suspend fun addVideoToFolder(
        @or7("id") folderId: String,
        @ym3("asset_id") videoId: String,
        @ym3("item_id") itemId: String,
        @ym3("chapter") chapter: String,
        @ym3("section") section: String,
    ): CollectionFolderActionResponse

    @r04
    @xm7("downloads/{id}")
    suspend fun addVideoToDownloadFolder(
        @or7("id") folderId: String,
        @ym3("asset_id") videoId: String,
        @ym3("item_id") itemId: String,
        @ym3("chapter") chapter: String,
        @ym3("section") section: String,
    ): CollectionFolderActionResponse
}
