/*
 * Declares the Retrofit calls for listing, adding, removing and checking favorites. Each call
 * comes as a pair of overloads, one without and one with a section parameter. Lists and additions
 * return parsed entities. Removal and status checks return the full Response, so callers can read
 * the HTTP status. All parameters are Strings, so the order of arguments is the only guard against
 * mixing them up, and that order differs between the methods.
 */
package air.com.musclemotion.network.api.retrofit;

import air.com.musclemotion.entities.FavoriteItem;
import air.com.musclemotion.entities.response.Favorite;
import air.com.musclemotion.entities.response.FavoritesListData;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FavoritesApiInterface {

    /**
     * This constant has no trailing slash, so appending "_status" produces the single segment
     * favorites_status rather than a sub-path.
     */
    String BASE_SEGMENT = "favorites";

    @GET(BASE_SEGMENT)
    Observable<FavoritesListData> getList();

    /**
     * The three getList overloads add the chapter filter, then the section filter, as query
     * parameters.
     */
    @GET(BASE_SEGMENT)
    Observable<FavoritesListData> getList(@Query("chapter") String chapter);

    @GET(BASE_SEGMENT)
    Observable<FavoritesListData> getList(@Query("chapter") String chapter, @Query("section") String section);

    @FormUrlEncoded
    @POST(BASE_SEGMENT)
    Observable<FavoriteItem> addFavorite(
            @Field("chapter") String chapter,
            @Field("asset_id") String assetID,
            @Field("item_id") String itemId);

    @FormUrlEncoded
    @POST(BASE_SEGMENT)
    Observable<FavoriteItem> addFavorite(
            @Field("chapter") String chapter,
            @Field("section") String section,
            @Field("asset_id") String assetID,
            @Field("item_id") String itemId);

    /**
     * DELETE carries no form body here, so the item is identified through query parameters
     * instead.
     */
    @DELETE(BASE_SEGMENT)
    Observable<Response<Favorite>> removeFavorite(
            @Query("chapter") String chapter,
            @Query("asset_id") String assetID,
            @Query("item_id") String itemID);

    @DELETE(BASE_SEGMENT)
    Observable<Response<Favorite>> removeFavorite(
            @Query("chapter") String chapter,
            @Query("section") String section,
            @Query("asset_id") String assetID,
            @Query("item_id") String itemID);

    /**
     * isFavorite takes itemId first, unlike removeFavorite, which starts with chapter.
     */
    @GET(BASE_SEGMENT + "_status")
    Observable<Response<Favorite>> isFavorite(
            @Query("item_id") String itemId,
            @Query("chapter") String chapter,
            @Query("asset_id") String assetID
    );

    @GET(BASE_SEGMENT + "_status")
    Observable<Response<Favorite>> isFavorite(
            @Query("item_id") String itemId,
            @Query("chapter") String chapter,
            @Query("section") String section,
            @Query("asset_id") String assetID
    );
}
