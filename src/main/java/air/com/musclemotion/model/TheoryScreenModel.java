/*
 * Loads theory categories from the local Realm store and hands them to the presenter. They are
 * sorted by their index field and, when a mode is set, limited to rows whose section equals that
 * mode. loadData stores the mode, registers a Realm change listener on the matching query so that
 * later database changes trigger a reload, then loads once right away. Each load copies the rows
 * out of Realm on an IO thread and delivers them on the main thread. refreshData asks the shared
 * precache to fetch the categories for the current mode from the server.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.IntentHelper;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.Category;
import air.com.musclemotion.interfaces.model.ITheoryScreenMA;
import air.com.musclemotion.interfaces.presenter.ITheoryScreenPA;
import air.com.musclemotion.realm.RealmHelper;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

public class TheoryScreenModel extends DrawerModel<ITheoryScreenPA.MA>
                               implements ITheoryScreenMA {

    /**
     * Kept in a field so the live query and its change listener stay referenced after
     * detectChangesInDBForTheory returns; Realm stops notifying results that are
     * garbage-collected.
     */
    private RealmResults<Category> theoryFromDBRealmResults;
    /**
     * Section filter read by both queries; null or empty means all categories, unfiltered.
     */
    private String mode;


    public TheoryScreenModel(ITheoryScreenPA.MA  modelActions) {
        super(modelActions);
        injector().inject(this);
    }


    @SuppressWarnings("unchecked")
    private void detectChangesInDBForTheory(){
        Realm realm = IntentHelper.getRealm();
        // Same filter and sort as getCategoriesFromDB, so the listener watches the rows the screen
        // shows.
        if(TextUtils.isEmpty(mode)) {
            theoryFromDBRealmResults = realm.where(Category.class).sort("index", Sort.ASCENDING).findAll();
        }else{
            theoryFromDBRealmResults = realm.where(Category.class).equalTo("section", mode).sort("index", Sort.ASCENDING).findAll();
        }
        theoryFromDBRealmResults.addChangeListener(new RealmChangeListener<RealmResults<Category>>() {
            @Override
            public void onChange(RealmResults<Category> element) {
                Logger.d("TheoryScreenModel", "detectChangesInDBForTheory() -> data size: " + element.size());
                // The changed results are only logged; the list is rebuilt through the normal
                // copy-and-deliver path.
                loadDataTheory();
            }
        });
        theoryFromDBRealmResults.asChangesetObservable();
        RealmHelper.get().closeRealm(realm);
    }


    @Override
    public void loadData(String mode) {
        // Must be stored before both calls, since each of them reads mode.
        this.mode = mode;
        detectChangesInDBForTheory();
        loadDataTheory();
    }

    public void loadDataTheory() {
         // Added to the composite so it is disposed together with the model's other subscriptions.
         getCompositeSubscription().add(getCategoriesFromDB()
                         .subscribeOn(Schedulers.io())
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribe(categories -> {
                         processCategories(categories);
                         }, error -> Logger.d("TheoryScreenModel", "loadDataNewPopular() error: ", error)));
    }


    private Observable<List<Category>> getCategoriesFromDB() {
        return Observable.create(emitter -> {
            Realm realm = IntentHelper.getRealm();
            List<Category> categoriesList;
            if(TextUtils.isEmpty(mode)) {
                // copyFromRealm detaches the rows, so the list stays usable on the main thread
                // after this Realm is closed.
                categoriesList = realm.copyFromRealm(realm.where(Category.class)
                        .sort("index", Sort.ASCENDING).findAll());
            }else{
                categoriesList = realm.copyFromRealm(realm.where(Category.class)
                        .equalTo("section", mode).sort("index", Sort.ASCENDING).findAll());
            }
            RealmHelper.get().closeRealm(realm);
            emitter.onNext(categoriesList);
        });
    }


    private void processCategories(List<Category> categoriesList){
        // Results that arrive after the presenter is gone are dropped.
        if(getPresenter() != null){
            getPresenter().dataLoaded(categoriesList);
        }
    }

    @Override
    public void refreshData() {
        // Nothing is delivered from here; the screen updates only if the fetched data changes the
        // observed Realm query.
        App.dataFromServerPrecache.getCategoriesFromServer(mode);
    }

}
