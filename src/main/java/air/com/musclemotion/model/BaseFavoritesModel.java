/*
 * Abstract model for the favorites screen. It first shows the favorites stored in Realm, then
 * fetches the server list, replaces the local FavoriteItem table with it, and shows the table
 * again. Subclasses turn each stored FavoriteItem into a VideoItem and supply the chapter list.
 * handleFavorites is the one place results reach the presenter. It also registers a listener with
 * FavoritesCacheManager, whose change callback rereads Realm and goes through handleFavorites
 * again. Removing a favorite is handed to a FavoritePresenter built from the same injector. When
 * the constructor gets no injector, neither injection nor that presenter is set up.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.IntentHelper;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.di.AppComponent;
import air.com.musclemotion.entities.FavoriteItem;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.entities.response.FavoritesListData;
import air.com.musclemotion.interfaces.model.IFavoritesMA;
import air.com.musclemotion.interfaces.presenter.IFavoritesPA;
import air.com.musclemotion.network.api.FavoriteApiManager;
import air.com.musclemotion.presenter.FavoritePresenter;
import air.com.musclemotion.realm.RealmHelper;
import air.com.musclemotion.utils.FavoritesCacheManager;

import android.content.SharedPreferences;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public abstract class BaseFavoritesModel extends DrawerModel<IFavoritesPA.MA> implements IFavoritesMA {

    @Inject public SharedPreferences preferences;
    @Inject public FavoritesCacheManager favoritesCacheManager;
    /**
     * Stays null when injector() returns null in the constructor. In that case
     * removeFromFavoritesOnServer does nothing.
     */
    @Nullable
    private volatile FavoritePresenter favoritePresenter;
    @Inject public FavoriteApiManager favoriteApiManager;

    /**
     * Kept in a field so the same listener object is passed on every addFavoritesChangeListener
     * call.
     */
    private FavoritesCacheManager.FavoritesChangeListener listener = this::onFavoritesChanged;

    public abstract VideoItem toVideoItem(FavoriteItem favoriteItem);

    public abstract ArrayList getFavoriteChapters(Context context);

    public BaseFavoritesModel(IFavoritesPA.MA presenter) {
        super(presenter);
        // injector() may return null, which is checked below. Without it, the @Inject fields stay
        // null and later calls that use them would fail.
        AppComponent injector = injector();

        if (injector != null) {
            // Must run before FavoritePresenter is built and before any load, because
            // loadFavorites and handleFavorites use the injected managers.
            injector.inject(this);
            favoritePresenter = new FavoritePresenter(injector);
        }
    }

    @Override
    public void loadFavoriteChapters(Context context) {
        // Runs getFavoriteChapters synchronously on the calling thread and delivers its result
        // directly to the presenter.
        if (getPresenter()!=null)
            getPresenter().favoriteChaptersLoaded(getFavoriteChapters(context));
    }

    @Override
    public void loadFavorites() {
        // Four steps run in order: read the cached table and show it, request the server list,
        // replace the table with that list, then reread and show the table again. The doOnError
        // consumers are empty, so an error at any step still goes on to reportLoadError. For
        // example, a server response whose favorites list is null skips the Realm write, and the
        // final reread shows the unchanged cached table.
        getCompositeSubscription().add(
                getFavoritesFromDB()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(new Function<List<VideoItem>, ObservableSource<Completable>>() {
                            @Override public ObservableSource<Completable> apply(List<VideoItem> favoriteItems)
                                    throws Exception {
                                // The observeOn(main) above places this call on the main thread,
                                // so the cached list is shown before the network request starts.
                                handleFavorites(favoriteItems);
                                return Observable.just(Completable.complete());
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .doOnError(new Consumer<Throwable>() {
                            @Override public void accept(@NonNull Throwable throwable) throws Exception {
                            }
                        })
                        .flatMap(new Function<Completable, ObservableSource<FavoritesListData>>() {
                            @Override public ObservableSource<FavoritesListData> apply(Completable completable)
                                    throws Exception {
                                // The server response replaces the placeholder Completable and
                                // becomes the value for the next step.
                                return favoriteApiManager.getFavorites("", null);
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .doOnError(new Consumer<Throwable>() {
                            @Override public void accept(@NonNull Throwable throwable) throws Exception {
                            }
                        })
                        .flatMap(new Function<FavoritesListData, ObservableSource<List<FavoriteItem>>>() {
                            @Override
                            public ObservableSource<List<FavoriteItem>> apply(@NonNull final FavoritesListData favoritesListData)
                                    throws Exception {
                                if (favoritesListData.getFavorites() != null) {
                                    return Observable.create(new ObservableOnSubscribe<List<FavoriteItem>>() {
                                        @Override
                                        public void subscribe(ObservableEmitter<List<FavoriteItem>> emitter) throws Exception {
                                            // Replace the locally stored favorites with the server list
                                            List<FavoriteItem> favorites = favoritesListData.getFavorites();
                                            Realm realm = RealmHelper.get().getRealm();
                                            // The delete and insert are committed as one
                                            // transaction, so other readers see either the old
                                            // rows or the new ones and never an empty table in
                                            // between.
                                            realm.beginTransaction();
                                            try {
                                                realm.delete(FavoriteItem.class);
                                                realm.insert(favorites);
                                                realm.commitTransaction();
                                            } catch (RuntimeException e) {
                                                // The transaction is cancelled only if it is still
                                                // open, and the exception is rethrown so it reaches
                                                // reportLoadError. The finally block closes the
                                                // Realm on both paths.
                                                if (realm.isInTransaction()) {
                                                    realm.cancelTransaction();
                                                }
                                                throw e;
                                            } finally {
                                                realm.close();
                                            }

                                            emitter.onNext(favoritesListData.getFavorites());
                                        }
                                    });
                                } else {
                                    // Emits an empty list only to move the chain forward. The next
                                    // step ignores the list.
                                    return Observable.just(new ArrayList());
                                }
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .flatMap(new Function<List<FavoriteItem>, ObservableSource<List<VideoItem>>>() {
                            @Override public ObservableSource<List<VideoItem>> apply(List<FavoriteItem> favoriteItems)
                                    throws Exception {
                                // Ignores the server list and rereads Realm, so the screen gets
                                // VideoItems converted by the subclass, in createdAt order.
                                return getFavoritesFromDB();
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleFavorites, this::reportLoadError)
        );

    }

    /**
     * Adapts loadFavorites to a callback that returns a value, so handleError can be given a way
     * to run the whole load again.
     */
    private Object callLoadFavorites() throws Exception {
        loadFavorites();
        return null;
    }

    /**
     * Passes the error to handleError with callLoadFavorites as the callback. It is used by both
     * loadFavorites and onFavoritesChanged.
     */
    private void reportLoadError(Throwable error) throws Exception {
        handleError(error, this::callLoadFavorites);
    }


    /**
     * Emits every stored FavoriteItem, newest createdAt first, each converted by toVideoItem, then
     * completes. An empty table gives an empty list, never null.
     */
    private Observable<List<VideoItem>> getFavoritesFromDB() {
        return Observable.create(new ObservableOnSubscribe<List<VideoItem>>() {
            @Override
            public void subscribe(ObservableEmitter<List<VideoItem>> emitter) throws Exception {
                Realm realm = IntentHelper.getRealm();
                ArrayList<VideoItem> favorites = new ArrayList();

                RealmResults<FavoriteItem> favoriteItems = realm.where(FavoriteItem.class).sort("createdAt", Sort.DESCENDING).findAll();
                for (FavoriteItem item : favoriteItems) {
                    favorites.add(toVideoItem(item));
                }

                emitter.onNext(favorites);
                emitter.onComplete();
            }
        });
    }

    /**
     * Registers the change listener under the key "BaseFavoritesModel" on every call. A null list
     * goes to onError with the no_favorites text, but an empty list still goes to
     * onFavoritesLoaded.
     */
    public final void handleFavorites(List<VideoItem> items) {
        favoritesCacheManager.addFavoritesChangeListener("BaseFavoritesModel", listener);

        IFavoritesPA.MA ma = getPresenter();

        if (ma != null) {
            if (items == null) {
                ma.onError(new AppError(App.getApp().getString(R.string.no_favorites)));
            } else {
                ma.onFavoritesLoaded(items);
            }
        }
    }

    /**
     * Rereads only the local table, with no server request. A failure goes through
     * reportLoadError, which is given the full loadFavorites as its callback.
     */
    public final void onFavoritesChanged() {
        getCompositeSubscription().add(getFavoritesFromDB()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleFavorites, this::reportLoadError)
        );
    }

    /**
     * Forwards to FavoritePresenter.changeFavorite with true as the first argument and the other
     * values unchanged. Nothing happens when favoritePresenter is null.
     */
    @Override public void removeFromFavoritesOnServer(String videoId, String cap, String name, @NonNull String folderId) {
        if (favoritePresenter != null) {
            favoritePresenter.changeFavorite(true, videoId, cap, name, folderId);
        }
    }
}
