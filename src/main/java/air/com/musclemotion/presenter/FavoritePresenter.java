/*
 * Sends add, remove and check requests for one favourite item through FavoriteApiManager on the IO
 * scheduler and delivers results on the Android main thread. Each outcome updates a shared
 * three-state flag that isFavorite and isFavoriteLoaded read, and a successful add or remove also
 * updates FavoritesCacheManager. Add and remove share one cancellable slot, so starting either
 * disposes the previous pending one, while check requests are only tracked in the composite. The
 * constructor must inject the three managers before any request is made, and onDestroy disposes
 * every pending request.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.common.tracking.MainPositiveEventsManager;
import air.com.musclemotion.common.tracking.PositiveExperience;
import air.com.musclemotion.di.AppComponent;
import air.com.musclemotion.entities.FavoriteItem;
import air.com.musclemotion.interfaces.presenter.IFavoriteVideoPresenter;
import air.com.musclemotion.network.api.FavoriteApiManager;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.utils.FavoritesCacheManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

public class FavoritePresenter implements IFavoriteVideoPresenter {
    /**
     * Filled by appComponent.inject in the constructor and null until then, like the other two
     * injected fields.
     */
    @Inject
    public FavoriteApiManager favoriteApiManager;
    @Inject
    public MainPositiveEventsManager mainPositiveEventsManager;
    @Inject
    public FavoritesCacheManager favoritesCacheManager;

    /**
     * Latest add or remove subscription; set back to null only by onDestroy.
     */
    @Nullable
    private Disposable actionDisposable;

    /**
     * Holds every subscription this presenter starts so onDestroy can dispose them all at once.
     */
    @NonNull
    private CompositeDisposable compositeSubscription = new CompositeDisposable();

    // -1 = not loaded yet, 0 = not favorite, 1 = favorite
    private Integer isFavorite = -1;

    public FavoritePresenter(@NonNull AppComponent appComponent) {
        appComponent.inject(this);
    }

    /**
     * Disposes any pending add or remove before recording the new one, so two quick toggles leave
     * only the latest request running.
     */
    private void attachFavoriteAction(@NonNull Disposable disposable) {
        cancelFavoriteAction();
        actionDisposable = disposable;
        compositeSubscription.add(disposable);
    }

    private void cancelFavoriteAction() {
        if (actionDisposable != null) {
            // CompositeDisposable.remove disposes the subscription as well as dropping it, which
            // cancels an unfinished request; the field keeps its old reference until it is
            // replaced.
            compositeSubscription.remove(actionDisposable);
        }
    }

    /**
     * Used by changeFavorite: a successful add is written to the local favourites cache and
     * failures are only logged.
     */
    private void addToFavorite(String parentId,
                               String id,
                               String chapter,
                               String section) {
        addToFavorite(parentId,
                section,
                id,
                chapter,
                new Consumer<FavoriteItem>() {
                    @Override
                    public void accept(FavoriteItem favoriteItem) throws Exception {
                        cacheNewFavorite(favoriteItem);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        logAddToFavoriteError(throwable);
                    }
                });
    }

    /**
     * The FAVORITES positive event is tracked and the flag set to 1 before the caller's callback
     * runs, so inside the callback isFavoriteLoaded() already returns true.
     */
    private void onAddToFavoriteResult(Consumer<FavoriteItem> callback,
                                       FavoriteItem favoriteItem) throws Exception {
        mainPositiveEventsManager.trackEvent(new PositiveExperience[]{PositiveExperience.FAVORITES});
        processFavorite(false);
        callback.accept(favoriteItem);
    }

    private static void logAddToFavoriteError(Throwable throwable) throws Exception {
        Logger.e("FavoritePresenter", "addToFavorite", throwable);
    }

    private void cacheNewFavorite(FavoriteItem favoriteItem) throws Exception {
        favoritesCacheManager.addNewFavoriteToCache(favoriteItem);
    }

    /**
     * Any successful HTTP status counts as favourite and a non-successful one, such as 404, counts
     * as not favourite; the body is not read.
     */
    private void onCheckFavoriteResponse(Consumer<Boolean> callback, Response response) throws Exception {
        processResult(callback, response.isSuccessful());
    }

    /**
     * A network or parsing error is reported the same way as "not favourite": the flag becomes 0
     * and the callback receives false instead of an error.
     */
    private void onCheckFavoriteError(Consumer<Boolean> callback, Throwable th) throws Exception {
        processResult(callback, false);
    }

    private static void logRemoveFavoriteError(Throwable throwable) throws Exception {
        Logger.e("FavoritePresenter", "removeFavorite", throwable);
    }

    private static void onRemoveFavoriteComplete(Completable callback) throws Exception {
    }

    /**
     * isRemoved true stores 0 and false stores 1, so after any finished action the flag is never
     * -1 again.
     */
    private void processFavorite(boolean isRemoved) {
        isFavorite = isRemoved ? 0 : 1;
    }

    /**
     * The flag is updated before the callback so a caller querying isFavorite inside it sees the
     * new state.
     */
    private void processResult(Consumer<Boolean> callback, boolean isSuccess) throws Exception {
        updateFavorite(isSuccess);
        callback.accept(isSuccess);
    }

    private void updateFavorite(boolean favorite) {
        isFavorite = favorite ? 1 : 0;
    }

    /**
     * Errors go straight to errorHandler and leave the flag untouched, so a failed add keeps the
     * previous state.
     */
    @Override
    public void addToFavorite(String parentId,
                              String id,
                              String chapter,
                              String section,
                              final Consumer<FavoriteItem> callback,
                              Consumer<? super Throwable> errorHandler) {
        Disposable disposable = favoriteApiManager.addFavorite(chapter, section, parentId, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FavoriteItem>() {
                    @Override
                    public void accept(FavoriteItem favoriteItem) throws Exception {
                        onAddToFavoriteResult(callback, favoriteItem);
                    }
                }, errorHandler);
        attachFavoriteAction(disposable);
    }

    /**
     * isFavorite is the current state: true removes the item and false adds it, using the internal
     * callbacks that update the cache or log failures.
     */
    public void changeFavorite(boolean isFavorite,
                               String parentId,
                               String id,
                               String chapter,
                               @NonNull String section) {
        if (isFavorite) {
            removeFavorite(parentId, id, chapter, section);
        } else {
            addToFavorite(parentId, id, chapter, section);
        }
    }

    @Override
    public void checkFavorite(String parentId,
                              String itemId,
                              String chapter,
                              String id,
                              Consumer<Boolean> callback,
                              Consumer<? super Throwable> errorHandler) {
        // Not routed through attachFavoriteAction, so a check runs alongside any pending add or
        // remove and is cancelled only by onDestroy.
        Disposable disposable = favoriteApiManager
                .isFavorite(parentId, chapter, id, itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onCheckFavoriteResponse(callback, response),
                        throwable -> onCheckFavoriteError(callback, throwable));
        compositeSubscription.add(disposable);
    }

    @Override
    public boolean isFavorite() {
        // Before any check or action finishes the flag is still -1 and is read raw through
        // AppUtils.getBoolean; use isFavoriteLoaded to tell that case apart.
        return AppUtils.getBoolean(isFavorite);
    }

    @Override
    public boolean isFavoriteLoaded() {
        return isFavorite != -1;
    }

    /**
     * clear, unlike dispose, keeps the composite usable, so new requests can still be started
     * after this call.
     */
    public void onDestroy() {
        compositeSubscription.clear();
        actionDisposable = null;
    }

    /**
     * Only a successful HTTP response counts as removal: the item is deleted from the local
     * database cache, the flag set to 0, and the callback receives an already completed
     * Completable. A non-successful response becomes a Throwable carrying the HTTP message; on
     * either failure path the flag is unchanged.
     */
    @Override
    public void removeFavorite(String parentId,
                               String itemId,
                               String chapter,
                               String section,
                               final Consumer<Completable> callback,
                               Consumer<? super Throwable> errorHandler) {
        Disposable disposable = favoriteApiManager.removeFavorite(chapter, section, parentId, itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        favoritesCacheManager.removeFavoritesInDatabase(chapter, section, itemId, parentId);
                        processFavorite(true);
                        callback.accept(Completable.complete());
                    } else {
                        errorHandler.accept(new Throwable(response.message()));
                    }
                }, errorHandler);
        attachFavoriteAction(disposable);
    }

    /**
     * Used by changeFavorite: success needs no further work and failures are only logged.
     */
    private void removeFavorite(String parentId,
                                String itemId,
                                String chapter,
                                @NonNull String section) {
        removeFavorite(parentId,
                section,
                itemId,
                chapter,
                new Consumer<Completable>() {
                    @Override
                    public void accept(Completable unused) throws Exception {
                        onRemoveFavoriteComplete(unused);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        logRemoveFavoriteError(throwable);
                    }
                });
    }
}
