/*
 * Declares one GET that fetches news items, filtered by type and capped by an integer limit query
 * parameter.
 */
package air.com.musclemotion.network.api.retrofit;

import air.com.musclemotion.entities.response.NewsItems;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NewPopularApiInterface {

    @GET("news")
    Observable<NewsItems> getNews(@Query("type") String type, @Query("limit") int limit);

}
