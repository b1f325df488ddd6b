/*
 * Loads one PartCJ by id from Realm in the background and hands a detached copy to the presenter
 * on the main thread. A missing id is turned into an error that carries a localized message. Each
 * new request cancels the subscriptions that are still pending.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.IntentHelper;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.PartCJ;
import air.com.musclemotion.interfaces.model.IOriginInsertionMA;
import air.com.musclemotion.interfaces.presenter.IOriginInsertionPA;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import org.jetbrains.annotations.NotNull;

public class OriginInsertionModel extends PullToRefreshModel<IOriginInsertionPA.MA> implements IOriginInsertionMA {

    public OriginInsertionModel(@NotNull IOriginInsertionPA.MA modelActions) {
        super(modelActions);
    }

    private Observable<PartCJ> getPartFromDataBase(String partId, Context context) {
        return Observable.create(emitter -> {

                    // The Realm is opened and closed inside the same emission on the io thread,
                    // because a Realm instance is tied to the thread that opened it.
                    Realm realm = IntentHelper.getRealm();
                    PartCJ part = IntentHelper.findFirst(realm, PartCJ.class, "id", partId);

                    if (part == null) {
                        emitter.onError(new Throwable(context.getString(R.string.muscle_error)));
                    } else {
                        // copyFromRealm returns an unmanaged object. This lets the part be used on
                        // the main thread after realm.close() below.
                        emitter.onNext(realm.copyFromRealm(part));
                    }
                    // When onError has already been sent, the onComplete on the next line has no
                    // effect, because the emitter is already terminated.
                    realm.close();
                    emitter.onComplete();

        });
    }

    private void onPartLoaded(PartCJ part) throws Exception {
        if (getPresenter() != null) {
            getPresenter().partLoaded(part);
        }
    }


    @Override
    public void loadSelectedPart(String partId, Context context) {
        // clear() disposes every subscription in the composite, not only earlier loads. Because of
        // this, a slow result for a previously selected part cannot reach the presenter after this
        // request.
        getCompositeSubscription().clear();

        getCompositeSubscription().add(getPartFromDataBase(partId, context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPartLoaded, this::handleError));
    }
}
