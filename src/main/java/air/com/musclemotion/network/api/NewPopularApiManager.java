/*
 * Fetches the news list through the Retrofit new/popular interface.
 */
package air.com.musclemotion.network.api;

import air.com.musclemotion.entities.response.NewsItems;
import air.com.musclemotion.network.api.retrofit.NewPopularApiInterface;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class NewPopularApiManager extends BaseApiManager<NewPopularApiInterface> {

    public NewPopularApiManager(Retrofit retrofit) {
        super(retrofit, NewPopularApiInterface.class);
    }

    /**
     * Always passes 30 as the second argument; callers cannot change it.
     */
    public Observable<NewsItems> getNews(String language) {
        return api.getNews(language, 30);
    }
}
