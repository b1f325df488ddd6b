/*
 * Chooses where the book comes from once the update check answers. True fetches the book from the
 * server and saves it, using the parent checker's free-book flag. False re-emits the book already
 * read from the database. The parent checker supplies both the base class and the flag.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.common.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class BookUpdateCheckResult implements Function<Boolean, ObservableSource<Book>> {

    private final BookUpdateChecker parent;
    private final Book book;

    public BookUpdateCheckResult(BookUpdateChecker parent, Book book) {
        this.parent = parent;
        this.book = book;
    }

    @Override
    public ObservableSource<Book> apply(Boolean isNeedUpdateFromServer) {
        Logger.d(DataFromServerPrecacheBase.tagOf(parent.base), "BOOK -> loadBook isFreeBook: " + parent.isFreeBook + " -> isNeedUpdateFromServer: " + isNeedUpdateFromServer);
        if (isNeedUpdateFromServer) {
            return DataFromServerPrecacheBase.bookFromServerOf(parent.base, parent.isFreeBook);
        } else {
            return Observable.just(book);
        }
    }

}
