/*
 * Declares one Retrofit GET that fetches a book by id, with the id substituted into the books/epub
 * path.
 */
package air.com.musclemotion.network.api.retrofit;

import air.com.musclemotion.entities.response.BookResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface BookApiInterface {
    @GET("books/epub/{id}")
    Observable<BookResponse> getBook(@Path("id") String id);
}
