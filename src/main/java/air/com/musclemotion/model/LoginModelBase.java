/*
 * Runs email and password login for a login presenter and stores the account's paid state after
 * the profile update succeeds. attemptLogin calls the API on an IO thread and, on the main thread,
 * reports completion to the presenter and analytics before passing the response to
 * saveLoginResponse with the "auth_log_pass" type. onSuccessAuth updates the profile and then
 * calls processCheckPaid. Failed calls go to handleError with a callback that repeats the same
 * call with the same arguments.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.di.BaseAppComponent;
import air.com.musclemotion.entities.response.LoginResponse;
import air.com.musclemotion.interfaces.model.ILoginMA;
import air.com.musclemotion.interfaces.presenter.ILoginPA;
import air.com.musclemotion.utils.AppAnalyticsEvents;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.security.NoSuchAlgorithmException;

public class LoginModelBase extends AuthModel<ILoginPA.MA> implements ILoginMA {

    public LoginModelBase(ILoginPA.MA presenter) {
        super(presenter);
        // injector() can return null, and then no fields are injected here.
        BaseAppComponent component = injector();
        if (component != null) {
            component.inject(this);
        }
    }

    /**
     * Does nothing when no presenter is attached, so in that case no preferences are written and
     * onSuccessLogin is not called.
     */
    private void processCheckPaid(LoginResponse data) {
        if (getPresenter() != null) {

            String jsonPaidStatus = null;

            if (data.getPaidStatus() != null) {
                // The paid status object is stored as a JSON string. When it is absent the value
                // stays null, and SharedPreferences.Editor treats a null string as removing the
                // "sp_paid_status" key.
                jsonPaidStatus = new Gson().toJson(data.getPaidStatus());
            }

            // apply() updates the in-memory preferences at once and writes them to disk later, so
            // code reached from onSuccessLogin below already reads the new values.
            preferences.edit().putLong("sp_expiration_date", data.getExpiryDate())
                    .putBoolean("sp_premium", data.isPaid())
                    .putString("sp_paid_status", jsonPaidStatus)
                    .putBoolean("sp_ios_subscription", data.isIosSubscription())
                    .putBoolean("sp_android_subscription", data.isAndroidSubscription())
                    .apply();

            App.dataFromServerPrecache.startDataCachingForPaidUser();
            getPresenter().onSuccessLogin();
        }
    }

    private void processUser(LoginResponse data) {
        processCheckPaid(data);
    }

    @Override
    public final void onAccountNotFound() {
        if (getPresenter() != null) {
            getPresenter().needSignUp();
        }
    }

    @Override
    public void attemptLogin(String email, String password) {
        try {
            // apiManager.login can throw the checked NoSuchAlgorithmException caught below. That
            // exception is raised while the request is built, so it is handled without a retry
            // callback.
            getCompositeSubscription().add(apiManager.login(email, password)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(loginResponse -> {
                        if (getPresenter() != null) {
                            getPresenter().processCompletedLoginOrSignUp("email");
                        }
                        AppAnalyticsEvents.BIEvents.logIn_complete("email");
                        saveLoginResponse(loginResponse, "auth_log_pass");
                    }, throwable -> handleError(throwable, () -> {
                        attemptLogin(email, password);
                        return null;
                    })));
        } catch (NoSuchAlgorithmException e) {
            handleError(e, null);
        }
    }

    @Override
    public void clearDatabase() {
        getCompositeSubscription().add(BaseModel.clearDatabaseObserver()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(completable -> {}, this::handleError));
    }

    @Override
    public void onSuccessAuth(@NonNull String userId, LoginResponse data, @NonNull String authType) {
        // The retry repeats the whole profile update with the same userId, data and authType. The
        // login response is used only after the update succeeds.
        getCompositeSubscription().add(apiManager.updateProfile(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> processUser(data),
                        throwable -> handleError(throwable, () -> {
                            onSuccessAuth(userId, data, authType);
                            return null;
                        })));
    }
}
