/*
 * Builds the list of muscle filters from Realm assets of type "muscular_type" and passes it to the
 * presenter. It reloads the list whenever those Realm results change. loadData first registers the
 * change listener and then loads once. Each load locks the presenter UI, reads detached assets on
 * an IO thread, and turns each titled asset into a filter entry. The entries are delivered on the
 * main thread.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.IntentHelper;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.AssetCJ;
import air.com.musclemotion.interfaces.model.IMuscularAnatomyMA;
import air.com.musclemotion.interfaces.presenter.IMuscularAnatomyPA;
import air.com.musclemotion.realm.RealmHelper;
import air.com.musclemotion.utils.FilterDataModelMuscular;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class MuscularAnatomyModel extends DrawerModel<IMuscularAnatomyPA.MA>  implements IMuscularAnatomyMA {

    /**
     * Kept in a field so the live results, and the change listener attached to them, stay
     * referenced after the method returns. Each call to detectChangesInDBForMuscular replaces it.
     */
    private RealmResults<AssetCJ> assetCJRealmResults;

    public MuscularAnatomyModel(IMuscularAnatomyPA.MA presenter) {
        super(presenter);
        this.injector().inject(this);
    }

    private Observable<List<FilterDataModelMuscular>> createFiltersModels(List<AssetCJ> assets) {
        return Observable.create(e -> {
            List<FilterDataModelMuscular> filterDataModels = new ArrayList<>();

            for (AssetCJ asset : assets) {

                // skip assets without a title
                if (TextUtils.isEmpty(asset.getTitle()) || asset.getTitle().trim().isEmpty()) {
                    continue;
                }

                FilterDataModelMuscular filterData = new FilterDataModelMuscular(
                        asset.getId(),
                        asset.getTitle(),
                        asset.getBodyPart(),
                        asset.getBodyPart().equals("lowerArm") ||
                                asset.getBodyPart().equals("upperArm") ||
                                !asset.isPaid() ||
                                App.getApp().isPremium()

                );

                filterDataModels.add(filterData);
            }

            e.onNext(filterDataModels);
            e.onComplete();
        });
    }

    private Observable<List<AssetCJ>> getAssetsFromDB() {
        return Observable.create(e -> {
            Realm realm = IntentHelper.getRealm();
            // copyFromRealm gives plain objects, so the list can be used after the Realm is closed
            // and on other threads.
            List<AssetCJ> assets = realm.copyFromRealm(realm.where(AssetCJ.class)
                    .equalTo("assetType", "muscular_type").findAll());
            RealmHelper.get().closeRealm(realm);
            e.onNext(assets);
        });
    }

    private void processFilterModels(List<FilterDataModelMuscular> data) {
        if (getPresenter() != null) {
            getPresenter().filtersCreated(data);
        }
    }

    public void detectChangesInDBForMuscular() {
        Realm realm = IntentHelper.getRealm();

        assetCJRealmResults = realm.where(AssetCJ.class)
                .equalTo("assetType", "muscular_type").findAll();

        // Every change to the muscular assets starts a full reload through loadDataForMuscular.
        assetCJRealmResults.addChangeListener(new RealmChangeListener<RealmResults<AssetCJ>>() {
            @Override
            public void onChange(RealmResults<AssetCJ> elements) {
                Logger.e("MuscularAnatomyModel", "detectChangesInDBForMuscular -> data size: " + elements.size());
                loadDataForMuscular();
            }
        });

        assetCJRealmResults.asChangesetObservable();

        RealmHelper.get().closeRealm(realm);
    }

    @Override
    public void loadData() {
        detectChangesInDBForMuscular();
        loadDataForMuscular();
    }

    public void loadDataForMuscular() {
        if (getPresenter() != null) {
            // The UI is locked before the asynchronous load starts.
            getPresenter().lockUI();
        }

        getCompositeSubscription().add(getAssetsFromDB()
                .flatMap((Function<List<AssetCJ>, ObservableSource<List<FilterDataModelMuscular>>>) this::createFiltersModels)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::processFilterModels, throwable -> {
                    // Errors are only logged, and the presenter receives no call on failure.
                    Logger.e("MuscularAnatomyModel", "loadDataForMuscular() error: ", throwable);
                }));
    }
}
