/*
 * Turns a server book response into the stream that saves it. When the book URL is non-empty, the
 * response is written to the database through the base class and the saved book is emitted.
 * Otherwise the stream fails with a NoSuchFieldException. The free-book flag given at construction
 * goes into the save and into the log lines. The save only runs once the returned observable is
 * subscribed.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.response.BookResponse;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class BookResponseMapper implements Function<BookResponse, ObservableSource<Book>> {

    private final DataFromServerPrecacheBase base;
    private final boolean isFreeBook;

    public BookResponseMapper(DataFromServerPrecacheBase parent, boolean isFreeBook) {
        this.base = parent;
        this.isFreeBook = isFreeBook;
    }


    @Override
    public ObservableSource<Book>  apply(BookResponse book) {
        if (!TextUtils.isEmpty(book.getBook().getBookUrl())) {
            Observable<Book> bookObservable = DataFromServerPrecacheBase.saveBookOf(base, book, isFreeBook);
            Logger.d(DataFromServerPrecacheBase.tagOf(base), "BOOK -> getBookFromServer isFreeBook: " + isFreeBook + " -> end");
            return bookObservable;
        } else {
            Logger.d(DataFromServerPrecacheBase.tagOf(base), "BOOK -> getBookFromServer isFreeBook: " + isFreeBook + " -> Error");
            // Observable.create defers the error, so it reaches the subscriber only on
            // subscription, like the save branch.
            return Observable.create(emitter -> emitter.onError(new NoSuchFieldException()));
        }
    }
}
