/*
 * Asks the data manager whether the "books" sync key needs a server refresh, passing the local
 * book's last sync time and language. It hands the answer, together with that book, to
 * BookUpdateCheckResult. Its fields are package-visible so that class can read them.
 */
package air.com.musclemotion.entities;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

class BookUpdateChecker implements Function<Book, ObservableSource<Book>> {

    final DataFromServerPrecacheBase base;
    final boolean isFreeBook;

    public BookUpdateChecker(DataFromServerPrecacheBase parent, boolean isFreeBook) {
        this.base = parent;
        this.isFreeBook = isFreeBook;
    }

    @Override
    public ObservableSource<Book> apply(Book book) {
        return base.dataManager.isNeedUpdateFromServer("books", book.getLastSync(), book.getLanguage())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new BookUpdateCheckResult(this, book));
    }

}
