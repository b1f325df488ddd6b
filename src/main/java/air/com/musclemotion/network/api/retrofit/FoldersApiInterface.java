/*
 * Declares the Retrofit calls for user folders: listing, creating, renaming and deleting folders,
 * plus adding, removing and reordering the files inside them. Folder ids go in the path. File
 * details are sent as form fields, except for reordering, which sends a body object.
 */
package air.com.musclemotion.network.api.retrofit;

import air.com.musclemotion.entities.response.FolderResponse;
import air.com.musclemotion.entities.response.Folders;
import air.com.musclemotion.entities.response.OrderFileRequestModel;

import io.reactivex.Completable;
import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface FoldersApiInterface {

    @GET("folders")
    Observable<Folders> getFolders();

    /**
     * The folder id goes in the path and the new title as a form field. The method returns the
     * updated folder entity.
     */
    @PUT("folders/{id}")
    @FormUrlEncoded
    Observable<FolderResponse> renameFolder(
            @Path("id") String folderId,
            @Field("title") String title);

    @POST("folders")
    @FormUrlEncoded
    Observable<FolderResponse> addFolder(
            @Field("title") String title);

    @DELETE("folders/{id}")
    Completable deleteFolder(@Path("id") String folderId);

    /**
     * Both ids are path segments, giving folders/{id}/{file_id}. The method returns only
     * completion or an error.
     */
    @DELETE("folders/{id}/{file_id}")
    Completable deleteFile(@Path("id") String folderId, @Path("file_id") String fileId);

    /**
     * Both insertFile overloads return the full Response, so callers can inspect the status. The
     * second overload adds a section form field.
     */
    @POST("folders/{id}")
    @FormUrlEncoded
    Observable<Response<FolderResponse>> insertFile(
            @Path("id") String folder_id,
            @Field("asset_id") String asset_id,
            @Field("item_id") String item_id,
            @Field("chapter") String chapter);

    @POST("folders/{id}")
    @FormUrlEncoded
    Observable<Response<FolderResponse>> insertFile(
            @Path("id") String folder_id,
            @Field("asset_id") String asset_id,
            @Field("item_id") String item_id,
            @Field("chapter") String chapter,
            @Field("section") String section);

    /**
     * PATCH sends the OrderFileRequestModel as a body serialised by the Retrofit converter, not as
     * form fields.
     */
    @PATCH("folders/{folderId}")
    Observable<Response<FolderResponse>> updateFilePosition(@Path("folderId") String folderId, @Body OrderFileRequestModel request);
}
