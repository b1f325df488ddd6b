/*
 * Fetches book content from BookApiInterface, turning a boolean into the "free" or "paid" value
 * the endpoint expects.
 */
package air.com.musclemotion.network.api;

import air.com.musclemotion.entities.response.BookResponse;
import air.com.musclemotion.network.NetworkConstants;
import air.com.musclemotion.network.api.retrofit.BookApiInterface;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class BookApiManager extends BaseApiManager<BookApiInterface> {


    public BookApiManager(Retrofit retrofit) {
        super(retrofit, BookApiInterface.class);
    }

    public Observable<BookResponse> getBook(boolean isFree) {
        // true sends "free" and false sends "paid"; no other value can reach the API.
        String free = isFree ?
                NetworkConstants.FREE :
                NetworkConstants.PAID;
        return api.getBook(free);
    }
}
