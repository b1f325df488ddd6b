/*
 * Loads the one stored book that matches the user's premium state from Realm, pairs its chapter
 * list with the book file from ContentApiManager, and reports both to the presenter. There are two
 * entry points. loadContent sends failures to the error handler with a retry that restarts it,
 * while loadAssistiveFromDatabaseOnly reports any failure as a missing book. Database reads and
 * the file lookup are subscribed on the io scheduler. The final file callback runs on the Android
 * main thread.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.IntentHelper;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.di.BaseAppComponent;
import air.com.musclemotion.entities.Book;
import air.com.musclemotion.entities.BookChapter;
import air.com.musclemotion.interfaces.model.IBookMA;
import air.com.musclemotion.interfaces.presenter.IBookPA;
import air.com.musclemotion.network.api.ContentApiManager;

import android.content.Context;

import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class BookModel extends OfflineBaseModel<IBookPA.MA> implements IBookMA {

    /**
     * Both loading paths use this field, but it is set only when injector() returned a component
     * in the constructor.
     */
    @Inject
    public ContentApiManager contentApiManager;

    public BookModel(IBookPA.MA presenter) {
        super(presenter);

        BaseAppComponent component = injector();
        if (component != null) {
            component.inject(this);
        }
    }

    /**
     * The throwable is ignored. Any failure on the database-only path, whether no book was found
     * or the file lookup failed, reaches the presenter as a book missing from the database.
     */
    private void bookNotFoundErrorFor(Throwable throwable) {
        if (getPresenter() != null) getPresenter().bookNotFoundInDatabase();
    }

    private Observable<Book> getBook(boolean isFree) {
        return Observable.create(emitter -> emitBook(isFree, emitter));
    }

    private Observable<List<BookChapter>> getChaptersFor(Book book) {
        // Null chapters become an empty list, so the zips below always get exactly one chapter
        // value to pair with the file.
        if (book.getChapters() != null) {
            return Observable.just(book.getChapters());
        } else {
            return Observable.just(new ArrayList<>());
        }
    }

    // Emits a detached copy of the first stored book whose "isPaid" flag equals the given value
    private static void emitBook(boolean extracted, ObservableEmitter<Book> emitter) throws Exception {
        Realm realm = IntentHelper.getRealm();
        Book book = realm.where(Book.class).equalTo("isPaid", extracted).findFirst();
        if (book != null) {
            // Realm objects are bound to the thread that read them. copyFromRealm detaches the
            // result so it can still be used after the stream moves to the main thread.
            emitter.onNext(realm.copyFromRealm(book));
        } else {
            // With no matching book the stream fails, and each caller routes that failure to its
            // own error path.
            IntentHelper.emitError("Error getBook(boolean isFree) -> book == null", emitter);
        }
    }

    // Hands the chapters to the presenter and passes the file through
    private File processChaptersFor(List<BookChapter> chapters, File file) throws Exception {
        processChaptersFor(chapters);
        return file;
    }

    private void loadAssistiveChaptersFor(Context context, Book book) throws Exception {
        // Zip calls processChaptersFor only once both sources have emitted. If getFileIfPresent
        // completes without a file, neither the chapters nor the file reach the presenter.
        getCompositeSubscription().add(Observable.zip(
                getChaptersFor(book),
                contentApiManager.getFileIfPresent(context, book.getBookUrl()),
                this::processChaptersFor)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::tableOfContentsReadyFor, this::bookNotFoundErrorFor));
    }

    private void retryLoadContent(Context context, Throwable throwable) throws Exception {
        Logger.d("BookModel", "loadContent() error: ", throwable);
        // Gives the base handler a Callable that reruns loadContent with the same context. It
        // returns null only because Callable must return a value.
        handleError(throwable, () -> {
            loadContent(context);
            return null;
        });
    }

    private void processChaptersFor(List<BookChapter> chapters) {
        // An empty list is not forwarded. The file still continues down the stream to
        // tableOfContentsReadyFor.
        if (getPresenter() != null && chapters.size() > 0) {
            getPresenter().chaptersLoaded(chapters);
        }
    }

    private void tableOfContentsReadyFor(File file) {
        if (getPresenter() != null) {
            // The file is handed over before the ready signal.
            getPresenter().processFile(file);
            getPresenter().tableOfContentsReady();
        }
    }

    @Override
    public final void handleError(Throwable throwable, @Nullable Callable actionOnRetryConnection) {
        // NoSuchFieldException is shown as a network error with no retry action. Every other error
        // goes to the base handler together with the retry action.
        if (throwable instanceof NoSuchFieldException) {
            if (getPresenter() != null) {
                getPresenter().onError(new AppError(App.getApp().getString(R.string.network_error)));
            }
        } else {
            super.handleError(throwable, actionOnRetryConnection);
        }
    }

    @Override
    public void loadAssistiveFromDatabaseOnly(Context context) {
        boolean isFree = !App.getApp().isPremium();
        getCompositeSubscription().add(getBook(isFree)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(book -> loadAssistiveChaptersFor(context, book), this::bookNotFoundErrorFor));

    }

    @Override
    public void loadContent(Context context) {
        boolean isFree = !App.getApp().isPremium();
        getCompositeSubscription().add(getBook(isFree)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap((Function<Book, ObservableSource<File>>) book ->
                        Observable.zip(getChaptersFor(book),
                                contentApiManager.getFileIfPresent(context, book.getBookUrl()),
                                (chapters, file) -> processChaptersFor(chapters, file)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::tableOfContentsReadyFor, throwable -> retryLoadContent(context, throwable)));
    }

}
