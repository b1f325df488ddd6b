/*
 * Declares the Retrofit GETs for theory categories, subcategories and items under
 * just_video_index. Each endpoint comes as a pair of overloads: one without the section query
 * parameter and one with it. TheoryApiManager chooses between the two based on whether its section
 * string is empty. Single-item lookups always carry a senderid header. In the overload with
 * section, that header comes after the section argument.
 */
package air.com.musclemotion.network.api.retrofit;

import air.com.musclemotion.entities.response.CategoriesEntity;
import air.com.musclemotion.entities.response.SubCategoryDetailResponce;
import air.com.musclemotion.entities.response.TheoryItem;
import air.com.musclemotion.entities.response.TheorySearchItems;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TheoryApiInterface {
    @GET("just_video_index/categories")
    Observable<CategoriesEntity> getAllCategories();

    @GET("just_video_index/categories")
    Observable<CategoriesEntity> getAllCategories(@Query("section") String section);

    /**
     * The subcategory id is placed in the path. The section overload below adds only the query
     * parameter and keeps the same path.
     */
    @GET("just_video_index/subcategories/{id}")
    Observable<SubCategoryDetailResponce> getSubCategoryById(@Path("id") String id);

    @GET("just_video_index/subcategories/{id}")
    Observable<SubCategoryDetailResponce> getSubCategoryById(@Path("id") String id, @Query("section") String section);

    @GET("just_video_index/items")
    Observable<TheorySearchItems> getTheorySearchItems();

    @GET("just_video_index/items")
    Observable<TheorySearchItems> getTheorySearchItems(@Query("section") String section);

    /**
     * The header argument comes last in both overloads. The manager passes an empty string when it
     * has no sender id.
     */
    @GET("just_video_index/items/{id}")
    Observable<TheoryItem> getTheoryItem(@Path("id") String id, @Header("senderid") String senderId);

    @GET("just_video_index/items/{id}")
    Observable<TheoryItem> getTheoryItem(@Path("id") String id, @Query("section") String section, @Header("senderid") String senderId);

}
