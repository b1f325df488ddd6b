/*
 * Loads one sub-chapter category by id and passes it to the presenter, choosing between the local
 * Realm store and the server. loadSubChapter stores the mode, which every later step reads. With
 * wasUpdate set it goes straight to the server; otherwise it asks the data manager whether stored
 * categories are stale and uses the server only if they are. A server load saves the list to
 * Realm, records its timestamp as last sync and picks the category by id. Failures are logged and
 * handed to handleError with a retry.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.IntentHelper;
import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.Category;
import air.com.musclemotion.interfaces.model.ITheorySubChapterMA;
import air.com.musclemotion.interfaces.presenter.ITheorySubChapterPA;
import air.com.musclemotion.network.api.TheoryApiManager;
import air.com.musclemotion.realm.RealmHelper;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.List;
import java.util.NoSuchElementException;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class TheorySubChapterModel extends PullToRefreshModel<ITheorySubChapterPA.MA> implements ITheorySubChapterMA {

    private String mode;
    @Inject
    public DataManager dataManager;
    @Inject
    public TheoryApiManager apiManager;
    /**
     * Server timestamp shared between the flatMap and map steps of getCategoryFromServer; it keeps
     * its previous value (0 before any non-empty response) when the server returns no categories,
     * and that value is still saved as the last sync.
     */
    private long lastUpdate = 0;


    public TheorySubChapterModel(@NotNull ITheorySubChapterPA.MA modelActions) {
        super(modelActions);
        injector().inject(this);
    }


    @Override
    public void loadSubChapter(String idSubChapter, String mode, boolean wasUpdate) {
        this.mode = mode;
        // Both subscribeOn and observeOn use the IO scheduler, so subChapterLoaded reaches the
        // presenter on an IO thread, not the main thread.
        getCompositeSubscription().add(getCategory(idSubChapter, wasUpdate)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                        this::onSubChapterLoaded,
                        error -> {
                            Logger.d("TheorySubChapterModel", "loadSubChapter() error: ", error);
                            // The retry callback repeats this load with the original id, mode and
                            // wasUpdate flag.
                            handleError(error, () -> {
                                loadSubChapter(idSubChapter, mode, wasUpdate);
                                return null;
                            });
                        }));
    }

    private Observable<Category> getCategory(String idSubChapter, boolean isFromServer) {
        if (!isFromServer) {
            // Empty mode checks staleness under the fixed key; a set mode first reads the local
            // sync record for its own key and passes its last sync time and language.
            if(TextUtils.isEmpty(mode)){
                return getCategoryEmptyMode(idSubChapter);
            }else{
                return getCategoryByMode(idSubChapter);
            }

        } else {
            return getCategoryFromServer(idSubChapter);
        }
    }

    private Observable<Category> getCategoryEmptyMode(String idSubChapter) {
        return dataManager.isNeedUpdateFromServer("just_video_index/categories")
                .flatMap(needUpdate -> {
                    if (needUpdate) {
                        return getCategoryFromServer(idSubChapter);
                    } else {
                        return getCategoryFromDB(idSubChapter);
                    }
                });
    }

    private Observable<Category> getCategoryByMode(String idSubChapter) {
        return dataManager.getLocalSync(getTheoryUrl())
                .flatMap(localSync -> dataManager.isNeedUpdateFromServer("just_video_index/categories",
                        localSync.getLastSync(),
                        localSync.getLanguage()
                ))
                .flatMap(needUpdate -> {
                    if (needUpdate) {
                        return getCategoryFromServer(idSubChapter);
                    } else {
                        return getCategoryFromDB(idSubChapter);
                    }
                });
    }


    private void getCategoryFromDBOnSubscribe(String idSubChapter, ObservableEmitter<Category> emitter) {
        Realm realm = IntentHelper.getRealm();
        try {
            Category categoryById;
            if(TextUtils.isEmpty(mode)) {
                categoryById = IntentHelper.findFirstEqualTo(realm, Category.class, "id", idSubChapter);
            }else{
                categoryById = realm.where(Category.class).equalTo("section", mode)
                        .equalTo("id", idSubChapter).findFirst();
            }

            // A missing row fails with NoSuchElementException, which reaches the error handler in
            // loadSubChapter like any other failure.
            if (categoryById == null) {
                emitter.onError(new NoSuchElementException("Category not found: " + idSubChapter));
                return;
            }
            // The copy is detached, so it stays readable after the finally block closes this
            // Realm.
            emitter.onNext(realm.copyFromRealm(categoryById));
        } finally {
            realm.close();
        }
    }


    private void onSubChapterLoaded(Category category) {
        processCategory(category);
    }

    private void processCategory(Category category) {
        if (getPresenter() != null) {
            getPresenter().subChapterLoaded(category);
        }
    }

    private Observable<Category> getCategoryFromDB(String idSubChapter) {
        return Observable.create(emitter -> {
            getCategoryFromDBOnSubscribe(idSubChapter, emitter);
        });
    }


    private Observable<Category> getCategoryFromServer(String idSubChapter) {
        return apiManager.getAllCategories(mode)
                .flatMap(categoriesEntity -> {
                    // An empty server list skips saveToDB, so stored rows stay untouched and
                    // lastUpdate is not refreshed; the id search that follows then fails.
                    if(categoriesEntity.getCategories().size() == 0){
                        return Observable.just(categoriesEntity.getCategories());
                    }
                    lastUpdate = categoriesEntity.getCurrentTimestamp();
                    return saveToDB(categoriesEntity.getCategories());
                })
                .map(categories ->{
                    // The sync time is saved under the key that the staleness check reads: for
                    // mode "anatomy" that is "just_video_index/categories/anatomy", and for empty
                    // mode the fixed key.
                    if(TextUtils.isEmpty(mode)) {
                        dataManager.saveLastSync("just_video_index/categories", lastUpdate);
                    }else{
                        dataManager.saveLastSync(getTheoryUrl(), lastUpdate);
                    }
                    return categories;
                })
                .flatMap(new TheorySubChapterModel$2(idSubChapter));
    }

    private String getTheoryUrl(){
        return "just_video_index/categories/" + mode;
    }

    private Observable<List<Category>> saveToDB(List<Category> categoryList) {
        return Observable.create(emitter -> {
            saveToDBOnSubscribe(categoryList, emitter);
        });
    }


    private void saveToDBOnSubscribe(List<Category> categoryList,ObservableEmitter<List<Category>> emitter) throws Exception {
        for (Category category : categoryList) {
            // Each downloaded category is tagged with the current mode as its section, which is
            // the field the section-filtered queries match on; initPrimaryKey runs after the tag
            // is set.
            category.setSection(mode);
            category.initPrimaryKey();
        }

        Realm realm = RealmHelper.get().getRealm();
        realm.beginTransaction();
        // With a mode set, every stored category of that section is deleted inside the same
        // transaction before the insert, so categories missing from the new list disappear; with
        // empty mode rows are only inserted or updated.
        if(!TextUtils.isEmpty(mode)) {
            realm.where(Category.class).equalTo("section", mode).findAll().deleteAllFromRealm();
        }
        realm.insertOrUpdate(categoryList);
        realm.commitTransaction();
        RealmHelper.get().closeRealm(realm);
        // The same tagged list objects go on to the last-sync step and the id search.
        emitter.onNext(categoryList);
        emitter.onComplete();
    }


}
