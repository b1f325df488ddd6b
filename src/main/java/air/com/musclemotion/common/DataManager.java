/*
 * Decides whether cached content for a url must be fetched again by comparing sync times kept in
 * Realm. insertServerUpdates writes the server's latest time per url key as ServerUpdate rows.
 * updateLastSync writes the local time and current language as LocalUpdate rows. The
 * isNeedUpdateFromServer methods compare the two, and also treat a changed language from
 * SharedPreferences as stale. Every method opens a Realm through RealmHelper and closes it before
 * returning, so only plain values or detached copies leave it.
 */
package air.com.musclemotion.common;

import air.com.musclemotion.common.interfaces.IDataManager;
import air.com.musclemotion.IntentHelper;
import air.com.musclemotion.entities.LocalUpdate;
import air.com.musclemotion.entities.ServerUpdate;
import air.com.musclemotion.entities.response.ServerUpdateData;
import air.com.musclemotion.realm.RealmHelper;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.realm.Realm;

import static air.com.musclemotion.common.Constants.*;

/**
 * The preferences object supplies only the current language; all sync times live in Realm.
 */
public class DataManager implements IDataManager {
    private SharedPreferences preferences;

    public DataManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Runs the query when called, not on subscription, since Observable.just wraps a finished
     * value. The answer is true if there is no ServerUpdate or no LocalUpdate for the url.
     * Otherwise it is true if the local time is older, or the stored language is empty or differs
     * from getLanguage. For example, local 100 and server 200 gives true; 200 and 200 with "en"
     * stored and "en" current gives false. The values are read before closeRealm because managed
     * objects can't be used after their Realm is closed.
     */
    @Override
    public Observable<Boolean> isNeedUpdateFromServer(@NonNull final String url) {
        Realm realm = RealmHelper.get().getRealm();
        ServerUpdate serverUpdate = IntentHelper.findFirstEqualTo(realm, ServerUpdate.class, "url", url);
        if (serverUpdate == null) {
            RealmHelper.get().closeRealm(realm);
            return Observable.just(true);
        } else {
            LocalUpdate localUpdate = IntentHelper.findFirstEqualTo(realm, LocalUpdate.class, "url", url);
            if (localUpdate == null) {
                RealmHelper.get().closeRealm(realm);
                return Observable.just(true);
            } else {
                boolean isNeedUpdate = localUpdate.getLastSync() < serverUpdate.getLastSync() ||
                        TextUtils.isEmpty(localUpdate.getLanguage()) || !localUpdate.getLanguage().equals(getLanguage());
                RealmHelper.get().closeRealm(realm);
                return Observable.just(isNeedUpdate);
            }
        }
    }

    /**
     * copyFromRealm detaches the row so it stays readable after the Realm closes. With no row, it
     * returns a new LocalUpdate with lastSync -1 and no url or language set.
     */
    @Override
    public Observable<LocalUpdate> getLocalSync(@NonNull final String url) {
        Realm realm = RealmHelper.get().getRealm();
        LocalUpdate localUpdate = IntentHelper.findFirstEqualTo(realm, LocalUpdate.class, "url", url);
        if (localUpdate == null) {
            localUpdate = new LocalUpdate();
            localUpdate.setLastSync(-1);
        } else {
            localUpdate = realm.copyFromRealm(localUpdate);
        }
        RealmHelper.get().closeRealm(realm);
        return Observable.just(localUpdate);
    }

    /**
     * Takes the local time and language from the caller instead of a LocalUpdate row. A missing
     * ServerUpdate row still means true, and an empty or different language forces true however
     * the times compare.
     */
    @Override
    public Observable<Boolean> isNeedUpdateFromServer(@NonNull final String url, long currentTime, String lastSyncLanguage) {
        Realm realm = RealmHelper.get().getRealm();
        ServerUpdate serverUpdate = realm.where(ServerUpdate.class).equalTo("url", url).findFirst();
        if (serverUpdate == null) {
            RealmHelper.get().closeRealm(realm);
            return Observable.just(true);
        } else {
            boolean isNeedUpdate = currentTime < serverUpdate.getLastSync() ||
                    TextUtils.isEmpty(lastSyncLanguage) || !lastSyncLanguage.equals(getLanguage());
            RealmHelper.get().closeRealm(realm);
            return Observable.just(isNeedUpdate);
        }
    }

    /**
     * The write runs later as an asynchronous Realm transaction on its own Realm instance, the
     * lambda argument, so the row may not be visible yet when this returns.
     */
    public void saveLastSync(String url, long lastSyncTime) {
        Realm realm = RealmHelper.get().getRealm();
        realm.executeTransactionAsync(transactionRealm -> updateLastSync(url, lastSyncTime, transactionRealm));
        RealmHelper.get().closeRealm(realm);
    }

    /**
     * Observable.create defers the work until subscription and repeats it for each subscriber. The
     * stream emits one Completable.complete() and then completes.
     */
    public Observable<Completable> saveUpdatesFromServer(final ServerUpdateData serverUpdateData) {
        return Observable.create(emitter -> insertServerUpdates(serverUpdateData, emitter));
    }

    /**
     * Stamps the row with the current language as well as the time, which is what the first
     * isNeedUpdateFromServer compares against on the next check.
     */
    private void updateLastSync(String url, long lastSyncTime, Realm realm) {
        LocalUpdate localUpdate = IntentHelper.findFirstEqualTo(realm, LocalUpdate.class, "url", url);
        if (localUpdate == null) {
            localUpdate = new LocalUpdate();
            localUpdate.setUrl(url);
            localUpdate.setLanguage(getLanguage());
            localUpdate.setLastSync(lastSyncTime);
            realm.insert(localUpdate);
        } else {
            localUpdate.setLastSync(lastSyncTime);
            localUpdate.setLanguage(getLanguage());
            realm.insertOrUpdate(localUpdate);
        }
    }

    /**
     * All rows go in one transaction, so readers see either none or all of the new times.
     * Exceptions thrown in the create lambda reach subscribers through onError.
     */
    private static void insertServerUpdates(ServerUpdateData serverUpdateData, ObservableEmitter emitter) {
        //  insert ServerUpdate updates
        Realm realm = RealmHelper.get().getRealm();
        realm.beginTransaction();

        realm.insertOrUpdate(new ServerUpdate(BOOKS, serverUpdateData.getBooks()));
        realm.insertOrUpdate(new ServerUpdate(MUSCULAR_ASSETS, serverUpdateData.getMuscularAssets()));
        realm.insertOrUpdate(new ServerUpdate(MUSCULAR_SUBMUSCLES, serverUpdateData.getMuscularSubmuscles()));
        // Stores the same submuscles time under the templated key too, so lookups by either url
        // see it.
        realm.insertOrUpdate(new ServerUpdate(MUSCULAR_SUBMUSCLES_ID, serverUpdateData.getMuscularSubmuscles()));
        realm.insertOrUpdate(new ServerUpdate(SKELETAL_ASSETS, serverUpdateData.getSkeletalAssets()));
        realm.insertOrUpdate(new ServerUpdate(SKELETAL_BONES, serverUpdateData.getSkeletalBones()));
        realm.insertOrUpdate(new ServerUpdate(SKELETAL_SUBJOINTS, serverUpdateData.getSkeletalSubjoints()));

        realm.insertOrUpdate(new ServerUpdate(VideoWithDetails.BODY_PARTS, serverUpdateData.getVideoWithDetailsBody_parts()));
        realm.insertOrUpdate(new ServerUpdate(VideoWithDetails.EXERCISES, serverUpdateData.getVideoWithDetailsExercises()));
        realm.insertOrUpdate(new ServerUpdate(VideoWithDetails.MUSCLES, serverUpdateData.getVideoWithDetailsMuscles()));
        realm.insertOrUpdate(new ServerUpdate(VideoWithDetails.FILTERS, serverUpdateData.getVideoWithDetailsFilters()));

        realm.insertOrUpdate(new ServerUpdate(JustVideoIndex.CATEGORIES, serverUpdateData.getJustVideoIndexCategories()));
        realm.insertOrUpdate(new ServerUpdate(JustVideoIndex.SUBCATEGORIES, serverUpdateData.getJustVideoIndexSubcategories()));
        realm.insertOrUpdate(new ServerUpdate(JustVideoIndex.ITEMS, serverUpdateData.getJustVideoIndexItems()));

        // The single news time serves both the new and popular keys.
        realm.insertOrUpdate(new ServerUpdate(NEWS + "/new", serverUpdateData.getNews()));
        realm.insertOrUpdate(new ServerUpdate(NEWS + "/popular", serverUpdateData.getNews()));

        realm.insertOrUpdate(new ServerUpdate(Programs.Cache.CATEGORIES, serverUpdateData.getProgramCategories()));
        realm.insertOrUpdate(new ServerUpdate(Programs.Cache.ITEMS, serverUpdateData.getProgramCategoryItems()));
        realm.insertOrUpdate(new ServerUpdate(Programs.Cache.VIDEOS, serverUpdateData.getProgramVideos()));
        realm.commitTransaction();

        RealmHelper.get().closeRealm(realm);
        emitter.onNext(Completable.complete());
        emitter.onComplete();
    }

    /**
     * Falls back to "en" when no language has been saved.
     */
    public String getLanguage() {
        return preferences.getString(SP_LANGUAGE, "en");
    }
}
