/*
 * Builds the list of skeletal filter entries and hands it to the presenter. Asset rows of type
 * "skeletal_type" are read from Realm on the IO scheduler. Each row is turned into a
 * FilterDataModel with an availability flag, and the list is delivered on the main thread.
 * loadData first attaches a Realm change listener to the same query, so later table changes rerun
 * the load, then performs an initial load. getSubJoint separately looks up a bone or joint by part
 * of its name.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.IntentHelper;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.AssetCJ;
import air.com.musclemotion.entities.BonesJointsCJ;
import air.com.musclemotion.interfaces.model.ISkeletalScreenMA;
import air.com.musclemotion.interfaces.presenter.ISkeletalScreenPA;
import air.com.musclemotion.realm.RealmHelper;
import air.com.musclemotion.utils.FilterDataModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class SkeletalScreenModel extends DrawerModel<ISkeletalScreenPA.MA> implements ISkeletalScreenMA {
    private static final String TAG = "SkeletalScreenModel";
    private static final String REALM_ASSET_TYPE_SKELETAL = "skeletal_type";
    /**
     * Held in a field so the change listener attached in detectChangesInDBForSkeletal keeps a live
     * reference.
     */
    private RealmResults<AssetCJ> assetCJRealmResults;

    public SkeletalScreenModel(ISkeletalScreenPA.MA ma) {
        super(ma);
        injector().inject(this);
    }

    @Override
    public void loadData() {
        detectChangesInDBForSkeletal();
        loadDataSkeletal();
    }

    /**
     * Returns the first BonesJointsCJ whose name contains the given text, ignoring case, or null
     * when none match. For example, "knee" matches "Left Knee".
     */
    @Override
    public BonesJointsCJ getSubJoint(String name) {
        BonesJointsCJ subjoint;
        Realm realm = RealmHelper.get().getRealm();
        try {
            subjoint = realm.where(BonesJointsCJ.class).contains("name", name, Case.INSENSITIVE).findFirst();
        } finally {
            RealmHelper.get().closeRealm(realm);
        }
        return subjoint;
    }

    /**
     * Each change to the skeletal asset query reruns loadDataSkeletal, so the presenter receives a
     * rebuilt filter list whenever those rows change.
     */
    private void detectChangesInDBForSkeletal() {
        Realm realm = IntentHelper.getRealm();
        assetCJRealmResults = realm.where(AssetCJ.class).equalTo("assetType", REALM_ASSET_TYPE_SKELETAL).findAll();
        assetCJRealmResults.addChangeListener(new RealmChangeListener<RealmResults<AssetCJ>>() {
            @Override
            public void onChange(RealmResults<AssetCJ> element) {
                Logger.e(TAG, "detectChangesInDBForSkeletal -> data size: " + element.size());
                loadDataSkeletal();
            }
        });
        assetCJRealmResults.asChangesetObservable();
        RealmHelper.get().closeRealm(realm);
    }

    private Observable<List<AssetCJ>> getAssetsFromDB() {
        return Observable.create(subscriber -> {
            Realm realm = IntentHelper.getRealm();
            List<AssetCJ> models;
            try {
                RealmResults<AssetCJ> assets = realm.where(AssetCJ.class).equalTo("assetType", REALM_ASSET_TYPE_SKELETAL).findAll();
                // Detached copies remain readable after the realm is closed and on the main
                // thread.
                models = realm.copyFromRealm(assets);
            } finally {
                RealmHelper.get().closeRealm(realm);
            }
            subscriber.onNext(models);
        });
    }

    /**
     * Errors are only logged, so the presenter keeps whatever list it last received.
     */
    public void loadDataSkeletal() {
        Observable<List<FilterDataModel>> clustersObservable = getAssetsFromDB()
                .flatMap(this::createFiltersModels)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        getCompositeSubscription().add(clustersObservable
                .subscribe(this::processFilterModels, throwable -> {
                    Logger.e(TAG, "loadDataSkeletal() error: ", throwable);
                }));

    }

    private void processFilterModels(List<FilterDataModel> filterModels) {
        // A missing presenter means the result is dropped.
        if (getPresenter() != null) {
            getPresenter().filtersCreated(filterModels);
        }
    }

    /**
     * An entry is marked available if the user is premium, or the asset's body part is
     * "headNeckBones", or the asset is not paid. For example, a paid asset from any other body
     * part is unavailable to a non-premium user.
     */
    private Observable<List<FilterDataModel>> createFiltersModels(final List<AssetCJ> assetCJS) {
        return Observable.create(emitter -> {
            List<FilterDataModel> models = new ArrayList<>();
            for (AssetCJ asset : assetCJS) {
                models.add(new FilterDataModel(asset.getId(), asset.getTitle(),
                        App.getApp().isPremium() || asset.getBodyPart().equals("headNeckBones") || !asset.isPaid()));
            }
            emitter.onNext(models);
            emitter.onComplete();
        });
    }

}
