/*
 * Keeps an in-memory map of the user's favorites, grouped by section or, when that is empty, by
 * chapter, and uses it to answer whether a video item is liked. refreshFavorites fetches the list
 * and replaces the stored FavoriteItem rows through saveToDB. It then starts an async Realm query
 * on the main thread, and that query's change listener copies the rows, builds the map, stores it
 * and notifies the registered listeners. Lookups made while no map exists trigger refreshes, and
 * all subscriptions share one CompositeDisposable.
 */
package air.com.musclemotion.utils;

import air.com.musclemotion.App;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.FavoriteItem;
import air.com.musclemotion.entities.VideoItem;
import air.com.musclemotion.network.api.FavoriteApiManager;
import air.com.musclemotion.realm.RealmHelper;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FavoritesCacheManager {

    private static final String TAG = "FavoritesCacheManager";

    private FavoriteApiManager favoriteApiManager;

    /**
     * Counts refreshes started by cache misses in getCachedFavorites; it is never reset here, so
     * the cap lasts for the object's lifetime.
     */
    private int requestsDone = 0;

    /**
     * refreshFavorites clears this first, which disposes any add, remove or map conversion still
     * in flight.
     */
    private CompositeDisposable compositeSubscription = new CompositeDisposable();

    /**
     * Null until the Realm change listener delivers the first map; each later map replaces it
     * whole.
     */
    @Nullable
    private Map<String, List<FavoriteItem>> cachedFavorites;

    @Nullable
    private RealmResults<FavoriteItem> favoriteItems;

    public interface FavoritesChangeListener {
        void favoritesChanged();
    }

    /**
     * Registering again with a key replaces the earlier listener; soft references let listeners be
     * collected without being removed here.
     */
    private Map<String, SoftReference<FavoritesChangeListener>> listeners = new HashMap<>();

    public FavoritesCacheManager(FavoriteApiManager favoriteApiManager) {
        this.favoriteApiManager = favoriteApiManager;
    }

    public void addFavoritesChangeListener(String key, FavoritesChangeListener listener) {
        listeners.put(key, new SoftReference<>(listener));
    }

    /**
     * Emits one list holding only the items whose liked flag disagreed with the cache, after
     * flipping that flag in place; null input gives an empty list. For example, a liked item
     * missing from the cache is set unliked and returned, while a matching item is left out.
     */
    public <T extends VideoItem> Observable<List<T>> collectChangedFavorites(List<T> videoItems) {
        return Observable.create(emitter -> {
            List<T> result = new ArrayList<>();
            if (videoItems != null) {
                for (T videoItem : videoItems) {
                    String itemId = videoItem.getId();
                    String videoId = videoItem.getLikedVideoId();
                    String chapter = TextUtils.isEmpty(videoItem.getSection()) ? videoItem.getVideoChapter() : videoItem.getSection();
                    boolean isInFavorites = isInFavorites(itemId, videoId, chapter);
                    if (isInFavorites != videoItem.isLiked()) {
                        videoItem.setLiked(isInFavorites);
                        result.add(videoItem);
                    }
                }
            }
            emitter.onNext(result);
            emitter.onComplete();
        });
    }

    /**
     * refresh brings this Realm up to the latest commits made on other threads before the async
     * query starts.
     */
    private RealmResults<FavoriteItem> getFromDB() {
        Realm realm = RealmHelper.get().getRealm();
        realm.refresh();
        return realm.where(FavoriteItem.class).findAllAsync();
    }

    @Nullable
    public Map<String, List<FavoriteItem>> getCachedVideosByChapter() {
        return cachedFavorites;
    }

    /**
     * While nothing is cached, returns an empty map and starts a refresh. The check requestsDone
     * <= 5 lets the values 0 through 5 pass, so at most six refreshes are started this way.
     */
    private Map<String, List<FavoriteItem>> getCachedFavorites() {
        if (cachedFavorites == null) {
            if (requestsDone <= 5) {
                ++requestsDone;
                refreshFavorites();
            }
            return new HashMap<>();
        } else {
            return cachedFavorites;
        }
    }

    /**
     * Replaces every stored favorite in one transaction: all FavoriteItem rows are deleted and the
     * new list is inserted, so the table ends up holding only that list.
     */
    void saveToDB(List<FavoriteItem> favorites) {
        Realm realm = RealmHelper.get().getRealm();

        realm.beginTransaction();
        realm.delete(FavoriteItem.class);
        realm.insertOrUpdate(favorites);
        realm.commitTransaction();
        realm.close();
    }

    @SuppressLint("CheckResult")
    private void getFavoritesFromDB() {
        favoriteItems = getFromDB();

        favoriteItems.addChangeListener(listener);
    }

    /**
     * The results are copied out of Realm so the map stays usable after the Realm closes. The map
     * is built on the calling thread, and cacheFavorites and the listeners then run on the main
     * thread.
     */
    private RealmChangeListener<RealmResults<FavoriteItem>> listener = elements -> {

        List<FavoriteItem> items = RealmHelper.get().getRealm().copyFromRealm(elements);
        // Registered in compositeSubscription, so a later refreshFavorites clear disposes a
        // conversion that has not yet delivered its map.
        compositeSubscription.add(convertToMap(items)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::cacheFavorites, e -> Logger.e(TAG, "refreshFavorites()", e)));
    };

    /**
     * Items with both section and chapter empty are dropped. For example, one item with section S
     * and one with an empty section and chapter A give the keys S and A, and a second S item is
     * appended to the S list. The map is built before the Observable is returned.
     */
    private Observable<Map<String, List<FavoriteItem>>> convertToMap(List<FavoriteItem> favorites) {
        Map<String, List<FavoriteItem>> mapFavorites = new HashMap<>();

        for (FavoriteItem favorite : favorites) {
            String key = favorite.getSection();
            if (TextUtils.isEmpty(key)) {
                key = favorite.getChapter();
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
            }
            List<FavoriteItem> tempList = mapFavorites.get(key);
            if (tempList == null) {
                mapFavorites.put(key, new ArrayList<>(java.util.Arrays.asList(favorite)));
            } else {
                tempList.add(favorite);
            }
        }
        return Observable.just(mapFavorites);
    }

    private void cacheFavorites(Map<String, List<FavoriteItem>> map) {
        cachedFavorites = map;
        for (Map.Entry<String, SoftReference<FavoritesChangeListener>> listener : listeners.entrySet()) {
            FavoritesChangeListener changeListener = listener.getValue().get();
            if (changeListener != null) {
                changeListener.favoritesChanged();
            }
        }
    }

    /**
     * The getCachedFavorites call is what starts a refresh on first use, and until a map arrives
     * every lookup returns false. chapter must be the key that convertToMap used. itemId is
     * normalised by the two AppUtils helpers before it is compared with the stored itemId, while
     * videoId is compared unchanged; both must match one item in that key's list.
     */
    public boolean isInFavorites(String itemId, String videoId, @NonNull String chapter) {
        if (getCachedFavorites() == null || TextUtils.isEmpty(videoId) || TextUtils.isEmpty(itemId)) {
            return false;
        }

        if (cachedFavorites == null) {
            return false;
        }

        if (!cachedFavorites.containsKey(chapter)) {
            return false;
        }

        List<FavoriteItem> favoritesForChapter = cachedFavorites.get(chapter);
        if (null == favoritesForChapter) {
            return false;
        }

        String fixedItemId = AppUtils.clearIdFromTheory(AppUtils.clearId(itemId));

        for (FavoriteItem favorite : favoritesForChapter) {
            if (fixedItemId.equals(favorite.getItemId()) && videoId.equals(favorite.getVideoId())) {
                return true;
            }
        }

        return false;
    }

    @SuppressLint("CheckResult")
    public void refreshFavorites() {
        // Clearing first disposes any earlier refresh and other pending work, so only the newest
        // fetch delivers; guests stop right after the clear.
        compositeSubscription.clear();

        if (App.getApp().isGuest()) return;

        // Fetch or write errors resume with one completed item, so getFavoritesFromDB still runs
        // and loads whatever is already stored.
        compositeSubscription.add(favoriteApiManager.getFavorites(null, null)
                .flatMap(new FavoritesCacheManager$2(this))
                .onErrorResumeNext(new FavoritesCacheManager$1())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(completable -> getFavoritesFromDB(), FavoritesCacheManager::logRefreshFavoritesError));
    }

    private static void logRefreshFavoritesError(Throwable e) {
        Logger.e(TAG, "refreshFavorites()", e);
    }

    @SuppressLint("CheckResult")
    public void removeFavoritesInDatabase(String chapter, @Nullable String section, String itemId, String videoId) {
        compositeSubscription.add(Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            Realm realm = RealmHelper.get().getRealm();
            try {
                FavoriteItem favorite = realm.where(FavoriteItem.class)
                        .equalTo("chapter", chapter)
                        .equalTo("section", section == null ? "" : section)
                        .equalTo("itemId", itemId)
                        .equalTo("videoId", videoId)
                        .findFirst();
                if (favorite != null) {
                    realm.beginTransaction();
                    favorite.deleteFromRealm();
                    realm.commitTransaction();
                }
            } finally {
                RealmHelper.get().closeRealm(realm);
            }
            emitter.onNext(Boolean.TRUE);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FavoritesCacheManager::logRemoveFavoriteSuccess, FavoritesCacheManager::logRemoveFavoriteError));
    }

    private static void logRemoveFavoriteSuccess(Object value) {
        Logger.i(TAG, "refreshFavoritesInDatabase - success");
    }

    private static void logRemoveFavoriteError(Throwable throwable) {
        Logger.e(TAG, "refreshFavoritesInDatabase()", throwable);
    }

    @SuppressLint("CheckResult")
    public void addNewFavoriteToCache(FavoriteItem item) {
        compositeSubscription.add(Observable.create((ObservableOnSubscribe<FavoriteItem>) emitter -> {
            item.setCreatedAt(System.currentTimeMillis());
            Realm realm = RealmHelper.get().getRealm();
            realm.beginTransaction();
            realm.insertOrUpdate(item);
            realm.commitTransaction();
            RealmHelper.get().closeRealm(realm);
            emitter.onNext(item);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FavoritesCacheManager::logAddFavoriteSuccess,
                        FavoritesCacheManager::logAddFavoriteError));
    }

    private static void logAddFavoriteSuccess(FavoriteItem favoriteItem) {
        Logger.i(TAG, "refreshFavoritesInDatabase - success");
    }

    private static void logAddFavoriteError(Throwable throwable) {
        Logger.e(TAG, "refreshFavoritesInDatabase()", throwable);
    }


}
