/*
 * Backs the sign-up screen with two paths. Guest entry marks the user as logged in, syncs server
 * updates into local data and then sends the presenter to guest mode. Email sign-up chains a
 * sign-up request into a login and saves the login response. onSuccessAuth passes the result on to
 * the presenter.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.di.BaseAppComponent;
import air.com.musclemotion.entities.response.LoginResponse;
import air.com.musclemotion.entities.response.ServerUpdateData;
import air.com.musclemotion.interfaces.model.ISignupMA;
import air.com.musclemotion.interfaces.presenter.ISignupPA;
import air.com.musclemotion.utils.AppAnalyticsEvents;
import air.com.musclemotion.utils.AppUtils;

import android.content.SharedPreferences;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.security.NoSuchAlgorithmException;

import retrofit2.Response;

public class SignUpModelBase extends AuthModel<ISignupPA.MA> implements ISignupMA {

    public SignUpModelBase(ISignupPA.MA mPresenter) {
        super(mPresenter);
        BaseAppComponent component = injector();
        if (component != null) {
            component.inject(this);
        }
    }

    @Override
    public void loginAsGuest() {
        // The sp_login flag is written before the sync starts, so it stays set even if the sync
        // fails. apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("sp_login", true);
        editor.apply();

        // checkSync fetches server update data and saveUpdatesFromServer stores it, both off the
        // main thread. The emitted value is not used; only its arrival counts.
        getCompositeSubscription().add(syncApiManager.checkSync()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap((Function<ServerUpdateData, ObservableSource<Completable>>) serverUpdateData ->
                        dataManager.saveUpdatesFromServer(serverUpdateData))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(completable -> {
                    // Data precaching starts only after a successful sync.
                    App.dataFromServerPrecache.startDataCachingWithAuthToken(true);
                    if (getPresenter() != null) {
                        getPresenter().goGuest();
                    }
                }, e -> {
                    // A failed sync is logged, and guest mode is entered anyway.
                    Logger.e("SignUpModelBase", "loginAsGuest() - syncApiManager.checkSync()", e);
                    if (getPresenter() != null) {
                        getPresenter().goGuest();
                    }
                }));
    }

    @Override
    public void attemptSignUp(String user_login, String email, String password) {
        try {
            // Sends the sp_language preference, or the app default. signUp can throw
            // NoSuchAlgorithmException synchronously; the catch below handles it without a retry.
            getCompositeSubscription().add(apiManager.signUp(user_login, email, password, preferences.getString("sp_language", AppUtils.getDefaultLanguage()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    .onErrorResumeNext((Function<Throwable, ObservableSource<Response<LoginResponse>>>) Observable::error)
                    .flatMap((Function<Response<LoginResponse>, ObservableSource<Response<LoginResponse>>>) resp -> {
                        // A successful sign-up records analytics and is replaced by a login with
                        // the same credentials. An unsuccessful response flows on unchanged.
                        if (resp.isSuccessful()) {
                            AppAnalyticsEvents.BIEvents.signUp_complete("email");
                            return apiManager.login(email, password);
                        }
                        return Observable.just(resp);
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(resp -> {
                            if (getPresenter() != null) {
                                getPresenter().processCompletedLoginOrSignUp("email");
                            }
                            // Called after the presenter is notified, with either the login
                            // response or the failed sign-up response.
                            saveLoginResponse(resp, "auth_log_pass");
                        }, e -> handleError(e, () -> {
                            // A retry reruns sign-up and login from the start.
                            attemptSignUp(user_login, email, password);
                            return null;
                        })));
        } catch (NoSuchAlgorithmException e) {
            handleError(e, null);
        }
    }

    @Override
    public void onSuccessAuth(String email, LoginResponse loginResponse, @NonNull String loginMethod) {
        if (getPresenter() != null) {
            // The presenter receives the email from the response first and the email passed in
            // second.
            getPresenter().onSuccessSignUp(loginResponse.getEmail(), email, loginMethod);
        }
    }

    public final void onExecuteLoginAfterUpdate() {
    }

}
