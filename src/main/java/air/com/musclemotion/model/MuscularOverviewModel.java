/*
 * Loads one sub-muscle by id, preferring the Realm copy and falling back to the server, and writes
 * every server result back to Realm with a sync timestamp and language. loadSubMuscle reads the
 * database and asks DataManager whether that copy is stale. It goes to the server when the copy is
 * stale, when a language id is given, or when the database step fails. On success it tracks a
 * positive event and passes the result to the presenter; on failure it hands handleError a retry
 * action. reloadSubMuscleAfterPullToRefresh always calls the server and reports through
 * submuscleRefreshed. Both entry points clear the shared subscriptions before they start.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.IntentHelper;
import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.common.tracking.MainPositiveEventsManager;
import air.com.musclemotion.common.tracking.PositiveExperience;
import air.com.musclemotion.entities.SubMuscleCJ;
import air.com.musclemotion.entities.response.SubMuscleEntity;
import air.com.musclemotion.interfaces.model.IMuscularOverviewMA;
import air.com.musclemotion.interfaces.presenter.IMuscularOverviewPA;
import air.com.musclemotion.network.api.MuscularApiManager;
import air.com.musclemotion.realm.RealmHelper;
import air.com.musclemotion.utils.AppUtils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import javax.inject.Inject;

public class MuscularOverviewModel extends PullToRefreshModel<IMuscularOverviewPA.MA> implements IMuscularOverviewMA {

    @Inject
    public MuscularApiManager apiManager;
    @Inject
    public MainPositiveEventsManager mainPositiveEventsManager;
    @Inject
    public DataManager dataManager;

    public MuscularOverviewModel(IMuscularOverviewPA.MA presenter) {
        super(presenter);
        // Fills apiManager, mainPositiveEventsManager and dataManager, plus the fields
        // PullToRefreshModel inherits; it must run before any load.
        injector().inject(this);
    }

    @Override
    public void loadSubMuscle(String id, Context context, @Nullable final String languageId) {
        getCompositeSubscription().clear();
        getCompositeSubscription().add(
                getActualSubMuscle(id, languageId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleResult,
                                throwable -> handleSubMuscleError(id, context, languageId, throwable)
                        ));
    }

    private void handleResult(SubMuscleCJ result) {
        // With no presenter or a null result, nothing is tracked and nothing is shown.
        if (getPresenter() != null && result != null) {
            mainPositiveEventsManager.trackEvent(new PositiveExperience[]{PositiveExperience.MUSCULAR_MUSCLES_OPEN}, result.getId());
            getPresenter().submuscleLoaded(result);
        }
    }

    private void handleSubMuscleError(String id, Context context, String languageId, Throwable throwable) throws Exception {
        // The retry action repeats loadSubMuscle with the same id, context and language id.
        handleError(throwable, () -> {
            loadSubMuscle(id, context, languageId);
            return null;
        });
    }

    private Observable<SubMuscleCJ> getActualSubMuscle(String id, @Nullable final String languageId) {
        // The id is cleaned once here; getSubMuscleFromDB runs prepareId again on this
        // already-cleaned value.
        final String musclePrepareId = prepareId(id);
        return getSubMuscleFromDB(musclePrepareId)
                .flatMap((Function<SubMuscleCJ, ObservableSource<SubMuscleCJ>>) subMuscle ->
                        isNeedUpdateFromServer(subMuscle).flatMap((Function<Boolean, ObservableSource<SubMuscleCJ>>) isNeedUpdateFromServer -> {
                            // A non-empty languageId always forces a server fetch, even for a
                            // fresh copy; a fresh copy with a null or empty languageId is emitted
                            // as stored.
                            if (isNeedUpdateFromServer || !TextUtils.isEmpty(languageId))
                                return getMuscleFromServer(musclePrepareId, languageId);
                            return Observable.create(emitter -> {
                                emitter.onNext(subMuscle);
                                emitter.onComplete();
                            });
                        })
                )
                .onErrorResumeNext((Function<Throwable, ObservableSource<SubMuscleCJ>>) throwable -> getMuscleFromServer(musclePrepareId, languageId));
    }

    @Override
    public void reloadSubMuscleAfterPullToRefresh(String id, Context context, @Nullable String languageId) {
        // Refresh skips the database and always calls the server. As in loadSubMuscle, the id is
        // passed through prepareId.
        getCompositeSubscription().clear();
        // Unlike loadSubMuscle, errors go to handleError with no retry action, and no positive
        // event is tracked.
        getCompositeSubscription().add(
                getMuscleFromServer(prepareId(id), languageId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::processResultAfterPullRefresh, this::handleError));
    }

    private void processResultAfterPullRefresh(SubMuscleCJ result) {
        // The result is passed on without a null check.
        if (getPresenter() != null)
            getPresenter().submuscleRefreshed(result);
    }

    private String prepareId(String id) {
        return AppUtils.clearId(id);
    }

    private Observable<Boolean> isNeedUpdateFromServer(SubMuscleCJ subMuscle) {
        // A missing copy counts as stale and needs no DataManager lookup.
        if (subMuscle == null)
            return Observable.just(true);
        // DataManager decides staleness from the endpoint template, the stored last sync time and
        // the language that was saved with the row.
        return dataManager.isNeedUpdateFromServer("muscular/submuscles/{id}",
                subMuscle.getLastSync(), subMuscle.getLanguage());
    }

    private Observable<SubMuscleCJ> getMuscleFromServer(String id, @Nullable String languageId) {
        // Each response passes through saveToDB, so what is emitted is the object that was just
        // written.
        return apiManager.getSubMuscle(id, languageId)
                .flatMap(this::saveToDB);
    }

    private Observable<SubMuscleCJ> getSubMuscleFromDB(String id) {
        // The copy is detached before realm.close(), so it stays usable afterwards; on a miss,
        // emitError is called and the following onComplete has no effect once an error has been
        // emitted.
        return Observable.create(emitter -> {
            String preparedId = prepareId(id);
            Realm realm = IntentHelper.getRealm();
            SubMuscleCJ entity = IntentHelper.findFirst(realm, SubMuscleCJ.class, "id", preparedId);
            if (entity == null)
                IntentHelper.emitError("Error getSubMuscleFromDB(String id)", emitter);
            else
                emitter.onNext(realm.copyFromRealm(entity));
            realm.close();
            emitter.onComplete();
        });
    }

    private Observable<SubMuscleCJ> saveToDB(SubMuscleEntity entity) {
        return Observable.create(emitter -> {
            // The write is one transaction: lastSync comes from the response timestamp and the
            // language is the current app language from dataManager, the same values
            // isNeedUpdateFromServer later compares.
            Realm realm = RealmHelper.get().getRealm();
            realm.beginTransaction();
            SubMuscleCJ subMuscle = entity.getSubMuscleCJ();
            subMuscle.setLastSync(entity.getCurrentTimestamp());
            subMuscle.setLanguage(dataManager.getLanguage());
            realm.insertOrUpdate(subMuscle);
            realm.commitTransaction();
            RealmHelper.get().closeRealm(realm);
            emitter.onNext(subMuscle);
            emitter.onComplete();
        });
    }
}
