/*
 * Loads a bone for the skeletal view. loadBone reads the asset from Realm, starts downloading its
 * video file for the presenter and, without waiting for that download, processes every area of its
 * first layer in the background. loadImages processes a given list of areas and delivers the
 * results with the asset id. All streams share one composite subscription, and loadBone clears it
 * first, so starting a new bone cancels work still running for the previous one.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.IntentHelper;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.AssetCJ;
import air.com.musclemotion.entities.BitmapArea;
import air.com.musclemotion.entities.JCMArea;
import air.com.musclemotion.entities.JCMSide;
import air.com.musclemotion.interfaces.model.ISkeletalMA;
import air.com.musclemotion.interfaces.presenter.ISkeletalPA;
import air.com.musclemotion.network.api.ContentApiManager;
import air.com.musclemotion.utils.SurfaceDataManager;

import android.net.Uri;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmList;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SkeletalModel extends BaseModel<ISkeletalPA.MA> implements ISkeletalMA {

    @Inject
    public ContentApiManager contentApiManager;
    @Inject
    public App app;

    public SkeletalModel(ISkeletalPA.MA mPresenter) {
        super(mPresenter);
        injector().inject(this);
    }

    private Observable<AssetCJ> getAsset(String id) {
        // Finds the first AssetCJ with a matching id and emits a detached copy. If none is found,
        // it fails with a localized not-found message.
        return Observable.create(srt -> {
            Realm realm = IntentHelper.getRealm();
            AssetCJ assetCJ = IntentHelper.findFirst(realm, AssetCJ.class, "id", id);
            if (assetCJ != null) {
                AssetCJ result = realm.copyFromRealm(assetCJ);
                srt.onNext(result);
                srt.onComplete();
            } else {
                srt.onError(new Throwable(App.getApp().getString(R.string.error_db_asset_is_not_found)));
            }
        });
    }

    @Override
    public void loadBone(final String boneId) {
        getCompositeSubscription().clear();
        getCompositeSubscription().add(getAsset(boneId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(asset -> {
                            // Starts the download first, then reports the asset. Both run on an io
                            // thread, so onAssetLoaded is called off the main thread.
                            receiveFile(asset);
                            processAssetSkeletalFile(asset);
                        },
                        error -> handleError(error, () -> {
                            loadBone(boneId);
                            return null;
                        })));
    }

    private void processAssetSkeletalFile(AssetCJ asset) {
        if (getPresenter() != null) {
            // Background area processing starts only when a presenter is attached.
            getPresenter().onAssetLoaded(asset);
            processAllAreasInBack(asset);
        }
    }

    private void receiveFile(@NonNull AssetCJ asset) {
        getCompositeSubscription().add(contentApiManager.receiveFile(app, asset.getVideoUrl()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> processLoadedFiles(file, asset), e -> handleError(e, null)));
    }

    private void processLoadedFiles(@NonNull File file, @NonNull AssetCJ asset) {
        if (getPresenter() == null || file == null) {
            return;
        }
        getPresenter().onBoneLoaded(Uri.fromFile(file), asset);
    }

    @Override
    public void loadImages(List<JCMArea> list, int assetId) {
        // flatMap processes areas concurrently and does not guarantee the input order. toList then
        // emits a single list on the main thread, which is empty when the input list is empty.
        getCompositeSubscription().add(Observable.fromIterable(list)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap((Function<JCMArea, ObservableSource<BitmapArea>>) jcmArea -> contentApiManager.processArea(app, jcmArea))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toList()
                .subscribe(list1 -> processSkeletalArea(list1, assetId), error -> handleError(error, null))
        );
    }

    private void processSkeletalArea(List<BitmapArea> list, int assetId) {
        // The list goes to SurfaceDataManager before the presenter sees it.
        SurfaceDataManager.manageListAreasForSingCacheService(list);
        if (getPresenter() != null) {
            getPresenter().onAreasLoaded(list, assetId);
        }
    }

    private void processAllAreasInBack(AssetCJ assetCJ) {
        ArrayList<JCMArea> listAreas = new ArrayList<>();
        // Only the first layer's sides are read, so the asset needs at least one layer. Areas from
        // all of that layer's sides are merged into one list.
        RealmList<JCMSide> listSides = assetCJ.getLayers().get(0).getSides();
        for (JCMSide side : listSides) {
            listAreas.addAll(side.getAreas());
        }
        // The collected list is discarded once processing finishes.
        getCompositeSubscription().add(Observable.fromIterable(listAreas)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap((Function<JCMArea, ObservableSource<BitmapArea>>) jcmArea -> contentApiManager.processArea(app, jcmArea))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .toList()
                // errors of the background pre-processing are ignored
                .doOnError(e -> {
                })
                .subscribe(areas -> {
                }, e -> {
                })
        );
    }
}
