/*
 * Loads one bone asset and its video file for the bone screen. loadBone reads the bone from Realm
 * first and keeps that copy unless DataManager reports it stale for the current language.
 * Otherwise it fetches the bone from the server, stamps it with sync time and language, and saves
 * it back to Realm. The bone's video file is then fetched through ContentApiManager, and the
 * presenter gets a file Uri plus the bone on the main thread. A failure goes to handleError with a
 * retry that restarts the whole chain.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.IntentHelper;
import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.entities.AssetBoneCJ;
import air.com.musclemotion.entities.response.BoneResponse;
import air.com.musclemotion.interfaces.model.IBoneMA;
import air.com.musclemotion.interfaces.presenter.IBonePA;
import air.com.musclemotion.network.api.ContentApiManager;
import air.com.musclemotion.network.api.SkeletalApiManager;
import air.com.musclemotion.realm.RealmHelper;

import android.net.Uri;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.io.File;

import javax.inject.Inject;

import retrofit2.Response;

public class BoneModel extends DrawerModel<IBonePA.MA> implements IBoneMA {

    @Inject
    public SkeletalApiManager apiManager;
    @Inject
    public ContentApiManager contentApiManager;
    @Inject
    public DataManager dataManager;

    public BoneModel(IBonePA.MA presenter) {
        super(presenter);
        injector().inject(this);
    }

    @Override
    public void loadBone(String boneId) {
        // A one-element array lets the lambda below record the bone, because a captured local must
        // be effectively final; the subscriber later reads it next to the downloaded file.
        final AssetBoneCJ[] loadedBone = {null};
        Disposable disposable
                = getBoneFromDB(boneId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(response ->
                        getAvailableBone(response.getBone(), boneId))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(bone -> {
                    loadedBone[0] = bone;
                    // The bone's video value is handed to receiveFile, and the emitted File is
                    // what reaches the presenter.
                    return contentApiManager.receiveFile(App.getApp(), bone.getVideo());
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file ->
                        processBoneFile(loadedBone, file)
                        , error ->
                                handleLoadError(boneId, error));

        getCompositeSubscription().add(disposable);
    }

    private Observable<AssetBoneCJ> getAvailableBone(AssetBoneCJ cjBone, String boneId) {
        // A missing local copy always goes to the server without asking whether an update is
        // needed.
        if (cjBone == null) return getBoneFromServer(boneId);

        // The stored sync time and language are checked against the "skeletal/bones" section; true
        // forces a server reload, false reuses the cached bone unchanged.
        return dataManager.isNeedUpdateFromServer("skeletal/bones",
                cjBone.getLastSync(), cjBone.getLanguage())
                .observeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(needUpdate -> {
                    if (needUpdate) {
                        return getBoneFromServer(boneId);
                    } else {
                        return Observable.just(cjBone);
                    }
                });
    }

    private Observable<BoneResponse> getBoneFromDB(String boneId) {
        // The bone is wrapped in a BoneResponse so that a missing record can still be emitted,
        // since RxJava 2 rejects null values in onNext.
        return Observable.create(emitter -> emitBoneFromDB(boneId, emitter));
    }

    private static void emitBoneFromDB(String boneId, ObservableEmitter<BoneResponse> emitter) throws Exception {
        Realm realm = RealmHelper.get().getRealm();
        AssetBoneCJ boneCJ = IntentHelper.findFirst(realm, AssetBoneCJ.class, "id", boneId);
        if (boneCJ != null) {
            // The copy is detached from Realm so it can be used on the other threads later in the
            // chain.
            boneCJ = realm.copyFromRealm(boneCJ);
        }
        BoneResponse boneResponse = new BoneResponse();
        boneResponse.setBone(boneCJ);
        emitter.onNext(boneResponse);
    }

    private Observable<AssetBoneCJ> getBoneFromServer(String boneId) {
        return apiManager.getBone(boneId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(response -> {
                    if (response.isSuccessful()) {
                        AssetBoneCJ bone = response.body().getBone();
                        // Stamping the server's timestamp and current language is what lets the
                        // isNeedUpdateFromServer check judge this copy on a later load.
                        bone.setLastSync(response.body().getCurrentTimestamp());
                        bone.setLanguage(dataManager.getLanguage());
                        return Observable.just(bone);
                    }
                    // A non-success HTTP response becomes an error whose message is the raw error
                    // body text, which then reaches handleLoadError.
                    return Observable.<AssetBoneCJ>create(emitter -> emitResponseError(response, emitter));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(bone -> {
                    // The write starts asynchronously and the bone is returned at once, so the
                    // video download does not wait for the database save.
                    saveToDB(bone);
                    return bone;
                });
    }

    private static void emitResponseError(Response response, ObservableEmitter emitter) throws Exception {
        emitter.onError(new Throwable(response.errorBody().string()));
    }

    private void saveToDB(AssetBoneCJ bone) {
        Realm realm = RealmHelper.get().getRealm();
        realm.executeTransactionAsync(transactionRealm -> insertBone(bone, transactionRealm));
    }

    private static void insertBone(AssetBoneCJ bone, Realm realm) {
        // insertOrUpdate overwrites an existing record with the same primary key, so reloading a
        // bone replaces the cached copy.
        realm.insertOrUpdate(bone);
    }

    private void processBoneFile(AssetBoneCJ[] loadedBone, File file) throws Exception {
        // By the time a file arrives, the earlier flatMap has already stored the bone in slot 0.
        processLoadedBone(file, loadedBone[0]);
    }

    private void processLoadedBone(File file, AssetBoneCJ cjBone) {
        if (getPresenter() != null) {
            getPresenter().onBoneLoaded(Uri.fromFile(file), cjBone);
        }
    }

    private void handleLoadError(String boneId, Throwable throwable) throws Exception {
        // The retry callback calls loadBone again, so a retry repeats the database lookup, the
        // staleness check and the download from the start.
        handleError(throwable, () -> retryLoadBone(boneId));
    }

    private Object retryLoadBone(String boneId) {
        loadBone(boneId);
        return null;
    }
}
