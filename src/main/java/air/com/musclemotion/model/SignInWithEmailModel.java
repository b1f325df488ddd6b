/*
 * Signs a user up by email and then logs them in. attemptSignUp chains the sign-up request into a
 * login with the same credentials, and the response is saved and reported to the presenter on the
 * main thread. onSuccessAuth forwards a finished authentication to the presenter.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.di.BaseAppComponent;
import air.com.musclemotion.entities.response.LoginResponse;
import air.com.musclemotion.interfaces.model.ISignInWithEmailMA;
import air.com.musclemotion.interfaces.presenter.ISignInWithEmailPA;
import air.com.musclemotion.utils.AppAnalyticsEvents;
import air.com.musclemotion.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.security.NoSuchAlgorithmException;

import retrofit2.Response;

public class SignInWithEmailModel extends AuthModel<ISignInWithEmailPA.MA> implements ISignInWithEmailMA {

    public SignInWithEmailModel(ISignInWithEmailPA.MA mPresenter) {
        super(mPresenter);
        // Injection is skipped when no component is available.
        BaseAppComponent component = injector();
        if (component != null) {
            component.inject(this);
        }
    }

    @Override
    public void attemptSignUp(String user_login, String email, String password) {
        try {
            // Sends the sp_language preference, or the app default when it is unset. signUp can
            // throw NoSuchAlgorithmException before any request starts; that case is caught below.
            getCompositeSubscription().add(apiManager.signUp(user_login, email, password, preferences.getString("sp_language", AppUtils.getDefaultLanguage()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    .onErrorResumeNext((Throwable e) -> Observable.error(e))
                    .flatMap((Function<Response<LoginResponse>, ObservableSource<Response<LoginResponse>>>) resp -> {
                        // Only a successful sign-up records the analytics event and switches the
                        // stream to a login call. A failed response passes through unchanged to
                        // the subscriber.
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
                        // Runs after the presenter is told, with whichever response arrived: the
                        // login response or the failed sign-up response.
                        saveLoginResponse(resp, "auth_log_pass");
                    }, e -> handleError(e, () -> {
                        // The retry callback given to handleError reruns the whole sign-up plus
                        // login with the same arguments.
                        attemptSignUp(user_login, email, password);
                        return null;
                    })));
        } catch (NoSuchAlgorithmException e) {
            // This error gets no retry callback.
            handleError(e, null);
        }
    }

    @Override
    public void onSuccessAuth(String email, LoginResponse loginResponse, @NonNull String loginMethod) {
        if (getPresenter() != null) {
            getPresenter().onSuccessSignUp(email, loginResponse, loginMethod);
        }
    }

    public final void onExecuteLoginAfterUpdate() {
    }

}
