/*
 * Takes the fetched favorites list, writes it to the local database through saveToDB, then emits
 * one completed Completable so the refresh chain can go on to reload from the database.
 */
package air.com.musclemotion.utils;

import air.com.musclemotion.entities.response.FavoritesListData;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class FavoritesCacheManager$2 implements Function<FavoritesListData, ObservableSource<Completable>> {

    private final FavoritesCacheManager favoritesCacheManager;

    public FavoritesCacheManager$2(FavoritesCacheManager favoritesCacheManager) {
        this.favoritesCacheManager = favoritesCacheManager;
    }

    @Override
    public ObservableSource<Completable> apply(FavoritesListData favoritesListData) throws Exception {
        return Observable.create((ObservableOnSubscribe<Completable>) emitter -> {
            // A null favorites list skips the write and leaves the stored favorites untouched, but
            // the Completable is still emitted.
            if (favoritesListData.getFavorites() != null) {
                favoritesCacheManager.saveToDB(favoritesListData.getFavorites());
            }
            emitter.onNext(Completable.complete());
            emitter.onComplete();
        });
    }
}
