/*
 * Loads the lists for a theory sub-sub-chapter screen and hands them to the presenter. Exercise
 * lists come only from the local Realm database. Theory items are shown from the Realm cache
 * first, then fetched from the server when the cache is empty, missing or reported as stale.
 * Server responses are stamped with the response timestamp and current language, written to Realm
 * and recorded as the last sync time before being delivered. Every load is added to the shared
 * composite subscription, and a failure reaches handleError with a callback that repeats the same
 * load.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.di.AppComponent;
import air.com.musclemotion.entities.Category;
import air.com.musclemotion.entities.ExerciseTheory;
import air.com.musclemotion.entities.SubCategoryDetail;
import air.com.musclemotion.entities.SubItem;
import air.com.musclemotion.entities.response.SubCategoryDetailResponce;
import air.com.musclemotion.interfaces.model.ITheorySubSubChapterMA;
import air.com.musclemotion.interfaces.presenter.ITheorySubSubChapterPA;
import air.com.musclemotion.network.api.TheoryApiManager;
import air.com.musclemotion.presenter.FavoritePresenter;
import air.com.musclemotion.realm.RealmHelper;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class TheorySubSubChapterModel
        extends PullToRefreshModel<ITheorySubSubChapterPA.MA>
        implements ITheorySubSubChapterMA {

    @Inject public DataManager dataManager;
    @Inject public TheoryApiManager apiManager;

    /**
     * Built only when injector() returns a component; while it is null, changeFavorite does
     * nothing.
     */
    @Nullable private volatile FavoritePresenter favoritePresenter;

    public TheorySubSubChapterModel(@NotNull ITheorySubSubChapterPA.MA modelActions) {
        super(modelActions);
        // When injector() returns null, neither favoritePresenter nor the injected dataManager and
        // apiManager are set.
        AppComponent appComponent = injector();
        if (appComponent != null) {
            this.favoritePresenter = new FavoritePresenter(appComponent);
            appComponent.inject(this);
        }
    }

    @Override
    public void changeFavorite(boolean isFavorite, String id, String parentCategoryId, String sourceType, @NonNull String videoType) {
        if (favoritePresenter != null) {
            favoritePresenter.changeFavorite(isFavorite, id, parentCategoryId, sourceType, videoType);
        }
    }

    @Override
    public void loadData(String theoryType, String sourceType, @Nullable String muscleId, boolean isSwipeToRefresh) {

        // Only "exercise" and "theory" do anything, and other source types are ignored. A null
        // sourceType throws NullPointerException from the string switch. isSwipeToRefresh matters
        // only for theory, where a swipe skips the cache and goes straight to the server.
        switch (sourceType) {
            case "exercise":
                loadExercises(theoryType, muscleId);
                break;
            case "theory":
                if (!isSwipeToRefresh) {
                    loadTheory(theoryType, muscleId);
                } else {
                    loadTheoryPullToRefresh(theoryType, muscleId);
                }
                break;
        }
    }

    /**
     * Reads the category from Realm, using theoryType as id and muscleId as section, and passes
     * its exercises to processCategory; no server request is made.
     */
    private void loadExercises(String theoryType, String muscleId) {
        getCompositeSubscription().add(getCategory(theoryType, muscleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::processCategory, throwable -> handleError(throwable, () -> {
                    loadExercises(theoryType, muscleId);
                    return null;
                })));
    }

    private void loadTheoryPullToRefresh(String theoryType, String muscleId) {
        getCompositeSubscription().add(getSubCategoriesFromServer(theoryType, muscleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subCategoryDetail -> onTheoryLoaded(subCategoryDetail.getItems(), theoryType),
                        throwable -> handleError(throwable, () -> {
                            loadTheoryPullToRefresh(theoryType, muscleId);
                            return null;
                        })));

    }

    /**
     * Example: with three cached items, the presenter first receives those three, then
     * isNeedUpdateFromServer decides. If it emits false, the inner observable completes without an
     * item and the presenter is not called again. If it emits true, the server result arrives as a
     * second theoryItemsLoaded call.
     */
    private void loadTheory(String theoryType, String muscleId) {
        getCompositeSubscription().add(getSubCategoriesFromDB(theoryType, muscleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // Show cached items first, then ask whether the server copy is newer
                .flatMap((Function<SubCategoryDetail, ObservableSource<Boolean>>) subCategoryDetail -> {
                    // A null or empty item list counts as no cache, so the server is asked without
                    // checking timestamps.
                    if (subCategoryDetail.getItems() != null && subCategoryDetail.getItems().size() > 0) {
                        onTheoryLoaded(subCategoryDetail.getItems(), theoryType);
                        return dataManager.isNeedUpdateFromServer("just_video_index/subcategories", subCategoryDetail.getLastSync(), subCategoryDetail.getLanguage());
                    } else {
                        return Observable.just(true);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(Throwable throwable) throws Exception {
                        return Observable.just(true);
                    }
                })
                .flatMap(new Function<Boolean, ObservableSource<SubCategoryDetail>>() {
                    @Override
                    public ObservableSource<SubCategoryDetail> apply(Boolean needUpdateFromServer) throws Exception {
                        if (needUpdateFromServer) {
                            return getSubCategoriesFromServer(theoryType, muscleId);
                        } else {
                            // Cached data is current: finish without emitting
                            return Observable.create(emitter -> emitter.onComplete());
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subCategoryDetail -> onTheoryLoaded(subCategoryDetail.getItems(), theoryType),
                        throwable -> handleError(throwable, () -> {
                            loadTheory(theoryType, muscleId);
                            return null;
                        }))
        );
    }

    /**
     * theoryType arrives here as the id and muscleId as the video type. API errors are reported
     * by the subscriber's error handler.
     */
    private Observable<SubCategoryDetail> getSubCategoriesFromServer(String parentCategoryId, String videoType) {
        return apiManager.getSubCategoryById(parentCategoryId, videoType)
                .flatMap(new Function<SubCategoryDetailResponce, ObservableSource<SubCategoryDetail>>() {
                    @Override
                    public ObservableSource<SubCategoryDetail> apply(SubCategoryDetailResponce subCategoryDetailResponce) throws Exception {
                        // lastSync is local to this response. It is stamped on every item and
                        // on the detail, so the cached copy carries the timestamp and language
                        // later compared by isNeedUpdateFromServer.
                        long lastSync = subCategoryDetailResponce.getCurrentTimestamp();
                        // The language is read once per response and applied to the detail and to
                        // each of its items.
                        String lang = dataManager.getLanguage();

                        List<SubItem> subItems = subCategoryDetailResponce.getSubCategoryDetail().getItems();
                        for (SubItem subItem : subItems) {
                            subItem.setLastSync(lastSync);
                            subItem.setLanguage(lang);
                        }

                        subCategoryDetailResponce.getSubCategoryDetail().setLastSync(lastSync);
                        subCategoryDetailResponce.getSubCategoryDetail().setLanguage(lang);

                        return saveToDB(subCategoryDetailResponce, videoType);
                    }
                })
                .flatMap(new Function<SubCategoryDetail, Observable<SubCategoryDetail>>() {
                    @Override
                    public Observable<SubCategoryDetail> apply(SubCategoryDetail subCategoryDetail) throws Exception {
                        // Uses the same key as the freshness check in loadTheory, so the next
                        // cached read is compared against this timestamp.
                        dataManager.saveLastSync("just_video_index/subcategories", subCategoryDetail.getLastSync());
                        return Observable.just(subCategoryDetail);
                    }
                });
    }

    private Observable<SubCategoryDetail> getSubCategoriesFromDB(String id, String mode) {
        return Observable.create(emitter -> {

            Realm realm = RealmHelper.get().getRealm();
            SubCategoryDetail subCategoryDetail;

            // A null or empty mode matches on id alone; otherwise both id and mode must match the
            // values saveToDB stored.
            if (TextUtils.isEmpty(mode))
                subCategoryDetail = realm.where(SubCategoryDetail.class).equalTo("id", id).findFirst();
            else subCategoryDetail = realm.where(SubCategoryDetail.class)
                    .equalTo("id", id)
                    .equalTo("mode", mode)
                    .findFirst();

            if (subCategoryDetail != null) {
                // copyFromRealm detaches the object so it stays readable after the Realm is closed
                // below.
                emitter.onNext(realm.copyFromRealm(subCategoryDetail));
                emitter.onComplete();
            } else {
                // A missing row is reported as an error, which loadTheory turns into a server
                // fetch.
                emitter.onError(new Throwable());
            }

            RealmHelper.get().closeRealm(realm);
        });
    }

    private Observable<SubCategoryDetail> saveToDB(SubCategoryDetailResponce subCategoryDetailResponce, String videoType) {
        return Observable.create(emitter -> {
            Realm realm = RealmHelper.get().getRealm();
            realm.beginTransaction();
            // Setting mode to the video type makes the row findable by the id-and-mode query in
            // getSubCategoriesFromDB. It is set, along with the primary key, before
            // insertOrUpdate, which replaces any row with the same key.
            subCategoryDetailResponce.getSubCategoryDetail().setMode(videoType);
            subCategoryDetailResponce.getSubCategoryDetail().initPrimaryKey();
            realm.insertOrUpdate(subCategoryDetailResponce.getSubCategoryDetail());
            realm.commitTransaction();
            RealmHelper.get().closeRealm(realm);
            // The emitted object is the in-memory response object, not a managed Realm object, so
            // it stays usable after the Realm has been closed.
            emitter.onNext(subCategoryDetailResponce.getSubCategoryDetail());
            emitter.onComplete();
        });
    }

    private Observable<Category> getCategory(String id, String section) {
        return Observable.create(emitter -> {

            Realm realm = RealmHelper.get().getRealm();
            Category category;

            // Same lookup rule as getSubCategoriesFromDB: a null or empty section matches on id
            // alone.
            if (TextUtils.isEmpty(section))
                category = realm.where(Category.class).equalTo("id", id).findFirst();
            else category = realm.where(Category.class)
                    .equalTo("id", id)
                    .equalTo("section", section)
                    .findFirst();

            if (category == null) {
                // The error reaches the handler in loadExercises, which passes handleError a
                // callback that repeats the load.
                emitter.onError(new Throwable("Error Category wit id = " + id + " not exists in database"));
            } else {
                category = realm.copyFromRealm(category);
                emitter.onNext(category);
            }

            RealmHelper.get().closeRealm(realm);
        });
    }

    private void onTheoryLoaded(List<SubItem> subItems, String theoryType) {
        // Drops the items when no presenter is attached.
        if (getPresenter() != null) {
            getPresenter().theoryItemsLoaded(subItems);
        }
    }

    private void processCategory(Category category) {
        RealmList<ExerciseTheory> exerciseTheoryList = category.getExercises();
        // A category with no exercise list goes to handleError with no repeat callback; an empty
        // but non-null list is still passed to the presenter.
        if (exerciseTheoryList == null) {
            handleError(new Throwable("Error There is no exercises in category with id = " + category.getId()), null);
        } else {
            if (getPresenter() != null)
                getPresenter().exercisesLoaded(exerciseTheoryList);
        }
    }
}
