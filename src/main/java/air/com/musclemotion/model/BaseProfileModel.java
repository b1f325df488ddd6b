/*
 * Backs a profile screen. It reads profile and subscription values from preferences, stores a
 * chosen measuring system, and runs server requests for password reset, account deletion, user
 * refresh, and auto-renew status or cancellation through the Bluesnap and Fastspring managers.
 * Each request runs on an io thread, returns on the main thread and is added to the container from
 * getCompositeSubscription. Results go to the presenter only when getPresenter() is non-null. Most
 * failures go to handleError together with a callback that reissues the same request.
 * deleteUserAccount stores the Context that logout later needs.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.response.AutoRenewResponse;
import air.com.musclemotion.data.remote.response.auth.DeleteAccountResponse;
import air.com.musclemotion.entities.response.LoginResponse;
import air.com.musclemotion.interfaces.model.IBaseProfileMA;
import air.com.musclemotion.interfaces.presenter.IBaseProfilePA;
import air.com.musclemotion.network.NetworkConstants;
import air.com.musclemotion.network.api.BluesnapApiManager;
import air.com.musclemotion.network.api.FastspringApiManager;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

public class BaseProfileModel extends BaseLanguageModel<IBaseProfilePA.MA> implements IBaseProfileMA {

    /**
     * Set only by deleteUserAccount and read when its response succeeds; it stays null until then.
     */
    private Context context;

    @Inject
    public BluesnapApiManager bluesnapApiManager;
    @Inject
    public FastspringApiManager fastspringApiManager;

    /**
     * Calls injector().inject(this) during construction, so field injection is requested before
     * any auto-renew method can reach bluesnapApiManager or fastspringApiManager.
     */
    public BaseProfileModel(IBaseProfilePA.MA modelActions) {
        super(modelActions);
        injector().inject(this);
    }

    /**
     * resetPass completes with no payload, so the success path passes the submitted email on as
     * its argument. On failure, handleError gets a callback that calls attemptRestore again with
     * the same email.
     */
    @Override
    public void attemptRestore(String email) {
        Disposable restoreRequest = apiManager.resetPass(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> processServerResponse(email),
                        (throwable) -> onRestoreError(email, throwable));
        getCompositeSubscription().add(restoreRequest);
    }

    private void processServerResponse(String responseString) {
        if (getPresenter() != null) {
            getPresenter().onSuccessRestore(responseString);
        }
    }

    /**
     * Logs out only when the HTTP status is successful and the body carries a non-empty message;
     * any other response ends with no presenter call.
     */
    private void processDeleteAccountUserResponse(Response<DeleteAccountResponse> response) {
        if (response != null && response.isSuccessful() && !TextUtils.isEmpty(response.body().getMessage())) {
            logout(context);
        }
    }

    /**
     * A non-successful response is dropped without a callback. A successful one overwrites the
     * stored expiry and both platform flags. Paid status is saved as JSON, or as null when absent,
     * which SharedPreferences treats as removing the key. The presenter then gets the new expiry
     * with the stored language, defaulting to en.
     */
    private void processUserResponse(Response<LoginResponse> response) {
        if (response != null && response.isSuccessful()) {
            LoginResponse userResponse = response.body();
            long expiryDate = userResponse.getExpiryDate();
            String paidStatusJson = null;
            if (userResponse.getPaidStatus() != null) {
                Gson gson = new Gson();
                paidStatusJson = gson.toJson(userResponse.getPaidStatus());
            }
            preferences.edit()
                    .putLong("sp_expiration_date", expiryDate)
                    .putString("sp_paid_status", paidStatusJson)
                    .putBoolean("sp_ios_subscription", userResponse.isIosSubscription())
                    .putBoolean("sp_android_subscription", userResponse.isAndroidSubscription())
                    .apply();

            if (getPresenter() != null) {
                getPresenter().expiryDateUpdated(expiryDate, preferences.getString("sp_language", "en"));
            }
        }
    }

    private void onRestoreError(String email, Throwable e) {
        handleError(e, () -> {
            attemptRestore(email);
            return null;
        });
    }

    /**
     * Only a null id is rejected here, so an empty string still reaches the server, while the
     * Fastspring variant below also returns early on empty. An early return produces no presenter
     * callback.
     */
    @Override
    public void cancelAutoRenewalOnBluesnap(String subscriptionId) {
        if (subscriptionId == null) {
            return;
        }
        Disposable cancelRenewRequest = bluesnapApiManager.cancelAutoRenew(subscriptionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> onBluesnapAutoRenewCanceled(),
                        throwable -> onBluesnapCancelError(throwable));
        getCompositeSubscription().add(cancelRenewRequest);
    }

    private void onBluesnapAutoRenewCanceled() {
        if (getPresenter() != null) {
            getPresenter().autoRenewCanceled();
        }
    }

    /**
     * Whatever the cause, any failure leads to showCancelAutoRenewalViaEmail; the throwable is
     * neither logged nor passed to handleError.
     */
    private void onBluesnapCancelError(Throwable throwable) {
        if (getPresenter() != null) {
            getPresenter().showCancelAutoRenewalViaEmail();
        }
    }

    @Override
    public void cancelAutoRenewalOnFastspring(String subscriptionId) {
        if (TextUtils.isEmpty(subscriptionId)) return;
        Disposable cancelAutoRenewFastspring = fastspringApiManager.cancelFsAutoRenew(subscriptionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> onFastspringAutoRenewCanceled(),
                        throwable -> onFastspringCancelError(throwable));
        getCompositeSubscription().add(cancelAutoRenewFastspring);
    }

    private void onFastspringAutoRenewCanceled() {
        if (getPresenter() != null) {
            getPresenter().autoRenewCanceled();
        }
    }

    private void onFastspringCancelError(Throwable throwable) {
        if (getPresenter() != null) {
            getPresenter().showCancelAutoRenewalViaEmail();
        }
    }

    /**
     * The Context is stored after subscribing. Because the response is posted to the main thread,
     * a caller on the main thread has set the field before processDeleteAccountUserResponse can
     * read it. A retry from handleError calls this method again with the same Context.
     */
    @Override
    public void deleteUserAccount(Context context) {
        Disposable deleteAccountRequest = apiManager.deleteUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::processDeleteAccountUserResponse,
                        throwable -> handleError(throwable, () -> {
                            deleteUserAccount(context);
                            return null;
                        }));
        getCompositeSubscription().add(deleteAccountRequest);
        this.context = context;
    }

    @Override
    public void getAutoRenewStatus(String accountId, String subscriptionId) {
        // Status is queried by account id only; subscriptionId is passed through unchanged to
        // isAutoRenewLoaded.
        Disposable getAutoRenewStatus = bluesnapApiManager.getAutoRenew(accountId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> onAutoRenewStatusLoaded(accountId, subscriptionId, response),
                        throwable -> handleError(throwable, () -> {
                            getAutoRenewStatus(accountId, subscriptionId);
                            return null;
                        }));
        getCompositeSubscription().add(getAutoRenewStatus);
    }

    /**
     * The false flag marks a Bluesnap result; the Fastspring path passes true with the same other
     * arguments.
     */
    private void onAutoRenewStatusLoaded(String accountId, String subscriptionId, AutoRenewResponse response) {
        if (getPresenter() != null) {
            getPresenter().isAutoRenewLoaded(response.getAutoRenew(), accountId, false, subscriptionId);
        }
    }

    @Override
    public void getAutoRenewStatusFastspring(String accountId, String subscriptionId) {
        Disposable getAutoRenewStatusFastspring = fastspringApiManager.getFsAutoRenew(accountId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> onFastspringAutoRenewStatusLoaded(accountId, subscriptionId, response),
                        throwable -> handleError(throwable, () -> {
                            getAutoRenewStatusFastspring(accountId, subscriptionId);
                            return null;
                        }));
        getCompositeSubscription().add(getAutoRenewStatusFastspring);
    }

    private void onFastspringAutoRenewStatusLoaded(String accountId, String subscriptionId, AutoRenewResponse response) {
        if (getPresenter() != null) {
            getPresenter().isAutoRenewLoaded(response.getAutoRenew(), accountId, true, subscriptionId);
        }
    }

    @Override
    public String getMeasuringSystem() {
        return preferences.getString("sp_measuring_system", "metric");
    }

    /**
     * Reads only local preferences, with no network call. isFastspringSubscription is true exactly
     * when a Fastspring subscription id is stored, so an empty stored value gives false. For
     * guests, name and email are both replaced by the guest string, which is the only use of
     * context.
     */
    @Override
    public void getUserProfile(Context context) {
        boolean isPremium = App.getApp().isPremium();
        String name = preferences.getString("name", "");
        String email = preferences.getString("email", "");
        String language = preferences.getString("sp_language", "");
        boolean iosSubscription = preferences.getBoolean("sp_ios_subscription", false);
        boolean androidSubscription = preferences.getBoolean("sp_android_subscription", false);
        String subscriptionId = preferences.getString("sp_subscription_id", "");
        String fastspringSubscriptionId = preferences.getString("sp_fs_subscription_id", "");
        String bluesnapAccountId = preferences.getString("sp_account_id", "");
        String fastspringAccountId = preferences.getString("sp_fs_account_id", "");
        long expirationDate = preferences.getLong("sp_expiration_date", 0L);
        boolean isFastspringSubscription = !TextUtils.isEmpty(fastspringSubscriptionId);
        String androidSubscriptionId = preferences.getString("sp_android_subscription_id", "");

        if (App.getApp().isGuest()) {
            name = context.getString(R.string.guest);
            email = name;
        }

        if (getPresenter() != null) {
            getPresenter().userDataLoaded(name, email, language, expirationDate, isPremium, subscriptionId, bluesnapAccountId, fastspringAccountId, fastspringSubscriptionId, isFastspringSubscription, iosSubscription, androidSubscription, androidSubscriptionId);
        }
    }

    @Override
    public void setMeasuringSystem(String measuringSystem) {
        preferences.edit().putString("sp_measuring_system", measuringSystem).apply();
    }

    @Override
    public void isQaBuild() {
        // Exact string comparison: the stored server URL, or the NetworkConstants default when
        // none is stored, must match the QA address character for character. A difference such as
        // a missing trailing slash reports false.
        String serverUrl = preferences.getString("sp_server", NetworkConstants.getDefaultServerUrl());
        if (getPresenter() != null) {
            getPresenter().isQaBuild(serverUrl.equals("https://qa.server.example/api/v1/"));
        }
    }

    /**
     * Does nothing without a presenter. With one, session preferences are cleared at once, the
     * database clear starts on an io thread, and onSuccessLogout is called without waiting for it.
     * If the clear fails, the retry callback runs logout again, which repeats the preference clear
     * and onSuccessLogout.
     */
    public void logout(Context context) {
        if (getPresenter() != null) {
            // Uses the default preferences of the given Context, not the preferences field.
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            // Result is ignored: session preferences are cleared for guests as well
            App.getApp().isGuest();
            DrawerModel.clearSessionPreferences(preferences);

            Disposable clearSession = BaseModel.clearDatabaseObserver()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(completable -> {}, throwable -> onLogoutError(context, throwable));
            getCompositeSubscription().add(clearSession);

            getPresenter().onSuccessLogout();
        }
    }

    private void onLogoutError(Context context, Throwable e) {
        handleError(e, () -> {
            logout(context);
            return null;
        });
    }

    @Override
    public void saveMeasuringSystem() {
        // Sends the stored system, metric by default. A Retrofit Response reaches the flatMap
        // whatever its HTTP status, so only transport-level failures take the error path and its
        // retry.
        Disposable saveMeasuringSystem = apiManager.updateMeasuringSystem(preferences.getString("sp_measuring_system", "metric"))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<Response<LoginResponse>, ObservableSource<Completable>>() {
                    @Override
                    public ObservableSource<Completable> apply(Response<LoginResponse> loginResponseResponse) throws Exception {
                        return clearDatabaseFully();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> onMeasuringSystemSaved(response),
                        throwable -> onMeasuringSystemSaveError(throwable));
        getCompositeSubscription().add(saveMeasuringSystem);
    }

    /**
     * Emits one already-completed Completable, so the chain above passes exactly one item to
     * onMeasuringSystemSaved per server response.
     */
    private Observable<Completable> clearDatabaseFully() {
        return Observable.just(Completable.complete());
    }

    private void onMeasuringSystemSaved(Completable completable) throws Exception {
        processClearSyncData();
    }

    private void processClearSyncData() {
    }

    private void onMeasuringSystemSaveError(Throwable e) {
        handleError(e, () -> {
            saveMeasuringSystem();
            return null;
        });
    }

    @Override
    public void updateExpiryDate() {
        // Refreshes the user; processUserResponse writes the expiry and subscription flags back to
        // preferences before notifying the presenter.
        Disposable getUserData = apiManager.getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::processUserResponse,
                        throwable -> handleError(throwable, () -> {
                            updateExpiryDate();
                            return null;
                        }));
        getCompositeSubscription().add(getUserData);
    }

    private void onLogoutSessionCleared(SharedPreferences preferences, Completable completable) throws Exception {
        DrawerModel.clearSessionPreferences(preferences);
        getPresenter().onSuccessLogout();
    }
}
