/*
 * Loads a muscle asset by id from the local Realm database, then fetches its video file and
 * processes all of its areas in the background, reporting to the presenter as results come in.
 * loadMuscle reads the asset on an io thread. handleLoadedAsset then starts the file download and,
 * without waiting for it, reports the asset and starts an area pass whose results are thrown away.
 * loadImages separately turns a given list of areas into bitmap areas, hands them to
 * SurfaceDataManager and passes them to the presenter with the requested layer and side. All
 * subscriptions go into one shared composite, which loadMuscle clears before it starts.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.IntentHelper;
import air.com.musclemotion.R;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.AssetCJ;
import air.com.musclemotion.entities.BitmapArea;
import air.com.musclemotion.entities.JCMArea;
import air.com.musclemotion.entities.JCMLayer;
import air.com.musclemotion.entities.JCMSide;
import air.com.musclemotion.interfaces.model.IMuscularMA;
import air.com.musclemotion.interfaces.presenter.IMuscularPA;
import air.com.musclemotion.network.api.ContentApiManager;
import air.com.musclemotion.utils.SurfaceDataManager;

import android.net.Uri;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MuscularModel extends BaseModel<IMuscularPA.MA> implements IMuscularMA {

    @Inject
    public App app;
    @Inject
    public ContentApiManager contentApiManager;   //для загрузки файлов

    public MuscularModel(IMuscularPA.MA presenter) {
        super(presenter);
        // Fills app and contentApiManager; it must run before any load method, since every
        // pipeline here uses contentApiManager or app.
        injector().inject(this);
    }

    @Override
    public void loadMuscle(String assetTag) {
        // Clearing first keeps a repeated or retried load from adding to the subscriptions of the
        // previous call.
        getCompositeSubscription().clear();
        getCompositeSubscription().add(getRealmLayers(assetTag)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                        this::handleLoadedAsset,
                        throwable -> handleLoadError(assetTag, throwable)
                )
        );
    }

    /**
     * receiveFile only subscribes, so onAssetLoaded and the area pass do not wait for the file to
     * arrive.
     */
    private void handleLoadedAsset(AssetCJ asset) throws Exception {
        receiveFile(asset);
        processAssetMuscleFile(asset);
    }

    private void handleLoadError(String assetTag, Throwable throwable) throws Exception {
        // The retry action reruns loadMuscle with the same tag; it returns null only because the
        // action type must return a value.
        handleError(throwable, () -> {
            loadMuscle(assetTag);
            return null;
        });
    }

    private void receiveFile(@NonNull AssetCJ asset) {
        String attachmentVideo = asset.getVideoUrl();
        Logger.i("MuscularModel", "receiveFile(AssetCJ asset) where assetVideoUrl = " + attachmentVideo);
        // The file is delivered on the main thread so the presenter callback runs there; download
        // errors go to the shared handler with no retry action.
        getCompositeSubscription().add(
                contentApiManager.receiveFile(app, attachmentVideo)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                file -> processReceivedFile(asset, file),
                                this::handleError
                        )
        );
    }

    private void processReceivedFile(AssetCJ asset, File file) throws Exception {
        processLoadedFiles(file, asset);
    }

    /**
     * Skipped when the presenter has been detached or no file came back, even though the parameter
     * is marked non-null.
     */
    private void processLoadedFiles(@NonNull File muscleFile, AssetCJ asset) {
        if (getPresenter() != null)
            if (muscleFile != null)
                getPresenter().onMuscleLoaded(Uri.fromFile(muscleFile), asset);
    }

    private void processAssetMuscleFile(AssetCJ asset) {
        if (getPresenter() != null) {
            getPresenter().onAssetLoaded(asset);
            // Runs only while a presenter is attached; getAreas flattens every side of every
            // layer, so 2 layers with 2 sides of 3 areas each give 12 processArea calls, whose
            // results and errors are all ignored.
            processAllAreasInBack(asset);
        }
    }

    private void processAllAreasInBack(AssetCJ asset) {
        getCompositeSubscription().add(
                getAreas(asset)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .flatMap(new AreaListFlatMapFunction())
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .flatMap(jcmArea -> contentApiManager.processArea(app, jcmArea))
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .toList()
                        .doOnError(throwable -> {})
                        .subscribe(areas -> {}, throwable -> {})
        );
    }

    @Override
    public void loadImages(List<JCMArea> listCjmAreas, int currentShowLayer, int currentShowSide) {
        // flatMap does not keep input order, so the bitmap list may come back in a different order
        // than listCjmAreas; an empty input gives the presenter an empty list.
        getCompositeSubscription().add(
                Observable.fromIterable(listCjmAreas)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .flatMap(jcmArea -> contentApiManager.processArea(app, jcmArea))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toList()
                        .subscribe(
                                bitmapAreas -> processMuscleAres(bitmapAreas, currentShowLayer, currentShowSide),
                                this::handleError
                        )
        );
    }

    private void processMuscleAres(List<BitmapArea> areaList, int currentShowLayer, int currentShowSide) {
        // The cache hand-off happens before the presenter check, so it also runs when no presenter
        // is attached.
        SurfaceDataManager.manageListAreasForSingCacheService(areaList);
        if (getPresenter() != null) {
            getPresenter().onAreasLoaded(areaList, currentShowLayer, currentShowSide);
        }
    }

    private Observable<AssetCJ> getRealmLayers(String assetTag) {
        // copyFromRealm returns a detached copy that can be used after the query; a missing asset
        // fails with a localized message, which loadMuscle routes to handleLoadError and its
        // retry.
        return Observable.create(emitter -> {
            Realm realm = IntentHelper.getRealm();
            AssetCJ assetCJ = IntentHelper.findFirst(realm, AssetCJ.class, "id", assetTag);
            if (assetCJ == null) {
                emitter.onError(new Throwable(App.getApp().getString(R.string.error_db_asset_is_not_found)));
            } else {
                emitter.onNext(realm.copyFromRealm(assetCJ));
                emitter.onComplete();
            }
        });
    }

    private Observable<List<JCMArea>> getAreas(AssetCJ assetMuscle) {
        // Areas are gathered layer by layer and side by side in that order; the list is built when
        // getAreas is called, not when the Observable is subscribed.
        List<JCMArea> areas = new ArrayList<>();
        for (JCMLayer layer : assetMuscle.getLayers()) {
            for (JCMSide side : layer.getSides()) {
                areas.addAll(side.getAreas());
            }
        }
        return Observable.just(areas);
    }
}
