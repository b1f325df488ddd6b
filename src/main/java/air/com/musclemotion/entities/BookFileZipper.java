/*
 * For each book, waits for both its chapter list and the book file that the content manager
 * fetches from the book's URL, then emits only the file. The zip pairs the first item of each
 * source, and the chapter list value is discarded.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.App;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;

class BookFileZipper implements Function<Book, ObservableSource<File>> {

    private final DataFromServerPrecacheBase base;

    public BookFileZipper(DataFromServerPrecacheBase parent) {
        this.base = parent;
    }

    @Override
    public ObservableSource<File> apply(Book book) {
        return Observable.zip(DataFromServerPrecacheBase.chaptersOf(base, book),
                                base.contentManager.receiveFile(App.getApp().getBaseContext(), book.getBookUrl()),
                                (chapters, file) -> file);
    }
}
