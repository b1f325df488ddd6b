/*
 * Base for the app's models: holds the presenter a model reports to and a CompositeDisposable that
 * collects its Rx subscriptions. Subclasses add work through getCompositeSubscription and report
 * back through getPresenter. getPresenter returns null once onDestroy has run, so callbacks check
 * for null before use. handleError turns a Throwable into an AppError on an IO thread and delivers
 * it on the main thread, either as a retry prompt for 502 and 503 responses or as a plain error.
 * clearDatabaseObserver offers a way to wipe the local Realm tables.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.di.AppComponent;
import air.com.musclemotion.entities.ServerUpdate;
import air.com.musclemotion.entities.downloads.Download;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.realm.RealmHelper;

import androidx.annotation.Nullable;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmModel;

import java.net.UnknownHostException;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public abstract class BaseModel<T extends IBasePA.MA> implements IBaseMA {

    /**
     * Set in the constructor and nulled in onDestroy; it is also null when the no-argument
     * constructor was used.
     */
    private T presenter;

    /**
     * Clearing it in onDestroy disposes every subscription added through getCompositeSubscription,
     * while the container stays usable for new additions.
     */
    private CompositeDisposable compositeSubscription;

    public BaseModel(T presenter) {
        this.presenter = presenter;
        this.compositeSubscription = new CompositeDisposable();
    }

    public static Observable<Completable> clearDatabaseObserver() {
        // The deletion runs only when subscribed, on whatever thread the caller subscribes on, and
        // emits a single completed Completable once the transaction is committed and the Realm
        // closed.
        return Observable.create(e -> {
            Realm realm = RealmHelper.get().getRealm();
            // Realm writes must happen inside a transaction; the deletes for all tables share this
            // one.
            realm.beginTransaction();
            //get all classes from configuration, delete all elements from them and close db
            for (Class<? extends RealmModel> classToDelete : realm.getConfiguration().getRealmObjectClasses()) {
                //don't clear ServerUpdate and Download tables
                if (classToDelete != ServerUpdate.class && classToDelete != Download.class) {
                    realm.delete(classToDelete);
                }
            }
            realm.commitTransaction();
            RealmHelper.get().closeRealm(realm);
            e.onNext(Completable.complete());
            e.onComplete();
        });
    }

    public final CompositeDisposable getCompositeSubscription() {
        return compositeSubscription;
    }

    public final T getPresenter() {
        return presenter;
    }

    @Override
    public void onDestroy() {
        presenter = null;
        try {
            compositeSubscription.clear();
        } catch (Exception ex) {
            Logger.e("BaseModel", "onDestroy()", ex);
        }
    }

    public void handleError(final Throwable e) {
        handleError(e, null);
    }

    public void handleError(final Throwable e, @Nullable final Callable retryAction) {

        // Errors whose message contains "setDataSource failed" are dropped without telling the
        // presenter.
        if (e != null && e.getMessage() != null && e.getMessage().contains("setDataSource failed")) {
            return;
        }

        compositeSubscription.add(Observable.create(new ObservableOnSubscribe<AppError>() {
            @Override
            public void subscribe(ObservableEmitter<AppError> emitter) throws Exception {
                AppError error = null;
                // A NullPointerException whose cause is an UnknownHostException is reported as a
                // missing connection, the same text used for unparseable 404 responses below.
                if (e instanceof NullPointerException && e.getCause() instanceof UnknownHostException) {
                    error = new AppError(App.getApp().getString(R.string.missing_connection_error));
                } else if (e instanceof HttpException) {
                    String errorBody = null;
                    try {
                        HttpException exxx = (HttpException) e;
                        // Expects a JSON error body with a "message" field; e.g. a 400 with
                        // {"message":"Bad email"} becomes AppError("Bad email") with code 400. A
                        // missing body, invalid JSON or an absent "message" all fall to the catch.
                        errorBody = exxx.response().errorBody().string();
                        JSONObject obj = new JSONObject(errorBody);
                        String message = obj.getString("message");
                        error = new AppError(message);
                        error.setCode(exxx.code());
                    } catch (Exception ex) {
                        // A 404 whose body cannot be parsed counts as a connection problem; other
                        // codes get the generic text plus the status code and raw body, which is
                        // still null if reading the body failed.
                        if (((HttpException) e).code() == 404) {
                            error = new AppError(App.getApp().getString(R.string.missing_connection_error)); // it's missing connection error
                        } else {
                            Logger.e("BaseAuthModel", ex.getMessage());
                            error = new AppError(App.getApp().getString(R.string.something_went_wrong));
                            error.setCode(((HttpException) e).code());
                            error.setErrorBodyToString(errorBody);
                        }
                    }

                } else {
                    error = new AppError(e);
                }
                emitter.onNext(error);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<AppError>() {
                    @Override
                    public void accept(@NonNull AppError e) throws Exception {
                        if (getPresenter() != null) {
                            // Only a 502 or 503 with a retry action asks the presenter to offer a
                            // retry; every other case goes to onError.
                            if ((e.getCode() == 503 || e.getCode() == 502) && retryAction != null) {
                                getPresenter().onServerConnectionError(retryAction);
                            } else {
                                getPresenter().onError(e);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Failures while building or delivering the AppError are swallowed here.
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {

                    }
                }));
    }

    @Nullable
    @Override
    public AppComponent injector() {
        // Delegates to the presenter so a model can reach the dependency graph; it returns null
        // after onDestroy.
        return presenter != null ? presenter.injector() : null;
    }

    /**
     * Leaves both fields unset; only the other constructor creates the CompositeDisposable.
     */
    public BaseModel() {}
}
