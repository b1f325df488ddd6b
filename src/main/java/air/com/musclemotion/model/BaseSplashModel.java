/*
 * Runs the splash screen's startup checks for the presenter: login state, first launch and
 * tutorial flags, server sync, positive-experience loading and banner data. Collaborators are
 * field-injected in the constructor when a component is available. Each Rx chain here delivers on
 * the main thread and is added to the composite subscription. For non-guest users, login goes
 * checkLogin, network check, checkPaid, processCheckPaid; that last step copies the server's
 * account data into SharedPreferences and reports onLoginChecked, clearing the session or local
 * database when the paid state changed. Failures are mapped through onCheckPremiumServerLoadError
 * and throwError into connection-error, server-unavailable or logged-out callbacks.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.common.tracking.PositiveExperienceProvider;
import air.com.musclemotion.di.BaseAppComponent;
import air.com.musclemotion.entities.response.LoginResponse;
import air.com.musclemotion.entities.response.ServerUpdateData;
import air.com.musclemotion.interfaces.model.ISplashMA;
import air.com.musclemotion.interfaces.presenter.ISplashPA;
import air.com.musclemotion.network.NetworkConnectionManager;
import air.com.musclemotion.network.api.AuthApiManager;
import air.com.musclemotion.network.api.SyncApiManager;
import air.com.musclemotion.utils.AppAnalyticsEvents;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.utils.BannerManager;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.Completable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

import javax.inject.Inject;

import retrofit2.Response;

public abstract class BaseSplashModel extends BaseModel<ISplashPA.MA> implements ISplashMA {

    /**
     * Backs every persisted flag read or written here under sp_ keys, such as sp_login,
     * sp_tutorial and sp_premium, plus the account fields copied by processCheckPaid.
     */
    @Inject
    public SharedPreferences preferences;
    @Inject
    public AuthApiManager authApiManager;
    @Inject
    public SyncApiManager syncApiManager;
    @Inject
    public DataManager dataManager;
    @Inject
    public NetworkConnectionManager networkConnectionManager;
    @Inject
    public PositiveExperienceProvider positiveExperienceProvider;
    @Inject
    public BannerManager bannerManager;

    public BaseSplashModel(@NonNull ISplashPA.MA modelActions) {
        super(modelActions);
        final BaseAppComponent injector = injector();
        if (injector != null) {
            injector.inject(this);
        }
    }

    /**
     * Does nothing without a presenter. Non-guest users go through the network and server check,
     * which reports later. Guests are decided at once from the local sp_login flag, and a guest
     * without that flag also has the token blanked.
     */
    @Override
    public void checkLogin() {
        if( getPresenter() != null ){
            if (!App.getApp().isGuest()) {
                checkInternetConnection();
            } else {
                if (isLoggedIn()) {
                    getPresenter().onLoginChecked(true);
                } else {
                    notLogged();
                }
            }
        }
    }

    /**
     * Reports asynchronously: online leads to checkPaid and offline to onConnectionError. If the
     * check itself fails, the error is dropped and the presenter hears nothing.
     */
    private void checkInternetConnection() {
        getCompositeSubscription().add(
                networkConnectionManager.isOnline().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::doInternetChecked, BaseSplashModel::ignoreConnectionCheckError)
        );
    }

    @Override
    public void initFirstLaunchDate() {
        // A first launch needs both an unfinished tutorial and no stored date. Example: a fresh
        // install has sp_tutorial false and no date, so the current date is saved and
        // onFirstLaunchClick fires. The next start finds the date and goes to onLaunchClick, as
        // does any start after the tutorial.
        if (!preferences.getBoolean("sp_tutorial", false) && TextUtils.isEmpty(preferences.getString("sp_first_launch_date", null))) {
            preferences.edit().putString("sp_first_launch_date", positiveExperienceProvider.getCurrentDate()).apply();
            if (getPresenter() != null) getPresenter().onFirstLaunchClick();
        } else {
            if (getPresenter() != null) getPresenter().onLaunchClick();
        }
    }

    @Override
    public String getDeepLinkUrl(String url) {
        return positiveExperienceProvider.getDeepLinkUrl(url);
    }

    @Override
    public void loadPositiveExperiences() {
        // Starts loading with this model passed to the provider. When offline, canCheckDeferred is
        // sent right after that call instead of waiting. A failed connection check produces no
        // callback.
        getCompositeSubscription().add(
                networkConnectionManager.isOnline()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::doLoadPositiveExperiences, BaseSplashModel::ignorePositiveExperiencesError));
    }

    @Override
    public void positiveExperiencesManagerLoaded() {
        if (getPresenter() != null) getPresenter().canCheckDeferred();
    }

    @Override
    public void checkTutorial() {
        if (getPresenter() != null)
            getPresenter().onTutorialChecked(!preferences.getBoolean("sp_tutorial", false));
    }

    /**
     * Checks the server for updates, saves them and then starts data caching.
     */
    @Override
    public void checkLastUpdates() {
        // Sync and save both run on io. Success goes to doCacheLastUpdates on the main thread, and
        // any failure reuses the premium-check error mapping, so for example an HTTP 503 becomes
        // serverNotAvailable.
        getCompositeSubscription().add(syncApiManager.checkSync()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<ServerUpdateData, ObservableSource<Completable>>() {
                    @Override
                    public ObservableSource<Completable> apply(final ServerUpdateData serverUpdateData) throws Exception {
                        return dataManager.saveUpdatesFromServer(serverUpdateData);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::doCacheLastUpdates, this::onCheckPremiumServerLoadError));
    }

    @Override
    public void initBannerData() {
        bannerManager.loadBannerInfo();
    }

    @Override
    public boolean isLoggedIn() {
        // A missing key counts as logged out.
        return preferences.getBoolean("sp_login", false);
    }

    private void notLogged() {
        // Only reached from checkLogin after its presenter check, so getPresenter is not null
        // here; the token is blanked and the flag cleared before the presenter is told.
        preferences.edit().putString("sp_token", "").putBoolean("sp_login", false).apply();
        getPresenter().onLoginChecked(false);
    }

    /**
     * Takes the raw Response so that HTTP status codes can be inspected here. Any exception while
     * handling it is logged and swallowed, and in that case the presenter gets no callback.
     */
    private void processCheckPaid(Response<LoginResponse> serverResponse) {
        try {
            if (serverResponse != null && serverResponse.isSuccessful()) {
                LoginResponse loginResponse = serverResponse.body();
                if (loginResponse != null) {
                    processLanguage(loginResponse);
                    boolean checkPaid = loginResponse.isPaid();
                    // Captured before sp_premium is written below, and used again afterwards to
                    // tell how the paid state changed.
                    boolean preferencesPremium = App.getApp().isPremium();
                    if (checkPaid != preferencesPremium) {
                        preferences.edit().putBoolean("sp_premium", checkPaid).apply();
                    }
                    // Serialized to JSON only when present; a null status leaves any earlier
                    // stored value untouched.
                    if(loginResponse.getPaidStatus()!= null){
                        String paidStatus = new Gson().toJson(loginResponse.getPaidStatus());
                        preferences.edit().putString("sp_paid_status", paidStatus).apply();
                    }
                    // These copies are written on every successful response, whether or not the
                    // paid state changed.
                    preferences.edit().putString("sp_user_uid", loginResponse.getId()).apply();
                    preferences.edit().putLong("sp_expiration_date", loginResponse.getExpiryDate()).apply();
                    preferences.edit().putString("sp_subscription_id", loginResponse.getSubscriptionId()).apply();
                    preferences.edit().putString("sp_fs_subscription_id", loginResponse.getFsSubscriptionId()).apply();
                    preferences.edit().putString( "sp_account_id", loginResponse.getAccountId()).apply();
                    preferences.edit().putString( "sp_fs_account_id", loginResponse.getFsAccountId()).apply();
                    preferences.edit().putBoolean( "sp_ios_subscription", loginResponse.isIosSubscription()).apply();
                    preferences.edit().putBoolean( "sp_android_subscription", loginResponse.isAndroidSubscription()).apply();
                    AppAnalyticsEvents.setGlobalFirebaseAnalyticsSettings();

                    // Paid state moved from premium to not paid: the session is cleared and the
                    // presenter is told logged out at once. For non-guests the server logout
                    // follows, and onErrorResumeNext makes the database clear run even when logout
                    // fails.
                    if (preferencesPremium && !checkPaid) {
                        throwUnlogged();
                        if (!App.getApp().isGuest()) {
                            getCompositeSubscription().add(
                                    authApiManager.logOut()
                                            .andThen(clearDatabaseObserver())
                                            .onErrorResumeNext(clearDatabaseObserver())
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(this::doClearSession, BaseSplashModel::logCheckPaidError)
                            );
                        }
                    } else {
                        // Remaining cases: a change from not premium to paid clears the local
                        // database before reporting logged in, and an unchanged state reports
                        // logged in directly.
                        if (checkPaid != preferencesPremium) {
                            getCompositeSubscription().add(clearDatabaseObserver()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(this::doNotifyLoginChecked, this::doCheckPaidError));
                        } else {
                            getPresenter().onLoginChecked(true);
                        }
                    }
                }
            } else {
                // A null response gives no callback. Status 404 is treated as logged out here, so
                // throwError's own 404 branch is not reached from this path.
                if (serverResponse != null) {
                    if (serverResponse.code() == 404) {
                        throwUnlogged();
                    } else {
                        throwError(serverResponse.code());
                    }
                }
            }
        } catch (Throwable t) {
            Logger.e("App", "processCheckPaid", t);
        }
    }

    private void processLanguage(LoginResponse loginResponse) {
        String preferenceLanguage = loginResponse.getLanguage();
        if (TextUtils.isEmpty(preferenceLanguage)) {
            preferenceLanguage = AppUtils.getDefaultLanguage();
        }
        preferences.edit().putString("sp_language", preferenceLanguage).apply();
        positiveExperienceProvider.updateData();
        //load new banner info from server
        App.getApp().getBannerManager().reloadBannerInfo();
    }

    /**
     * Maps codes to outcomes: 404 to a connection error, and 502 or 503 to serverNotAvailable with
     * whether data was ever initiated. Everything else, including the -1 used for non-HTTP
     * failures, becomes logged out.
     */
    private void throwError(int code) {
        Logger.w("BaseSplashModel", "throwError()");
        if (code == 404) {
            throwConnectionError();
        } else if (code == 503 || code == 502) {
            if (getPresenter() != null) {
                getPresenter()
                        .serverNotAvailable(preferences.getBoolean("sp_data_initiated", false));
            }
        } else {
            throwUnlogged();
        }
    }

    /**
     * Session preferences are cleared only when a presenter is attached; otherwise nothing
     * happens.
     */
    private void throwUnlogged() {
        if(getPresenter() != null){
            DrawerModel.clearSessionPreferences(preferences);
            getPresenter().onLoginChecked(false);
        }
    }

    //logMethodCallStackTrace(); is for work to see where was calls stack;
    private void logMethodCallStackTrace() {
        // Frames are logged one per line, numbered from 1 in array order.
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        int i = 0;
        for (StackTraceElement element : stackTraceElements) {
            i++;
            Logger.w("BaseSplashModel", i+ "). method name:" +element.getMethodName() + "\n");
        }
    }
    private void throwConnectionError() {
        logMethodCallStackTrace();
        if( getPresenter() != null )  getPresenter().onConnectionError();
    }

    private static void ignoreConnectionCheckError(Throwable throwable) throws Exception {
        // errors of the connection check are ignored
    }

    /**
     * Online leads to the account check; offline is reported as a connection error.
     */
    private void doInternetChecked(Boolean internetAvailable) throws Exception {
        if (internetAvailable) {
            //load server data
            checkPaid();
        } else {
            throwConnectionError();
        }
    }

    /**
     * A completed request delivers its Response to processCheckPaid, including non-2xx codes; only
     * thrown failures reach onCheckPremiumServerLoadError.
     */
    private void checkPaid() {
        getCompositeSubscription().add(
                authApiManager.updateOperationSystemInfo()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::processCheckPaid, this::onCheckPremiumServerLoadError));
    }

    /**
     * Example: an UnknownHostException means no network and gives onConnectionError. An
     * HttpException with code 502 goes to throwError and then serverNotAvailable. A timeout or any
     * other exception becomes throwError(-1) and so logged out.
     */
    private void onCheckPremiumServerLoadError(Throwable throwable) {

        if (throwable instanceof UnknownHostException) {
            throwConnectionError();
        } else if (throwable instanceof HttpException) {
            final HttpException httpException = (HttpException) throwable;
            if (httpException.code() == 404) {
                throwConnectionError();
            } else {
                throwError(httpException.code());
            }
        } else {
            throwError(-1);
        }
    }

    /**
     * Caching is started before the presenter is told syncFinished.
     */
    private void doCacheLastUpdates(Completable response) throws Exception {
        App.dataFromServerPrecache.startDataCachingWithAuthToken(false);
        if (getPresenter() != null) getPresenter().syncFinished();
    }

    private void doLoadPositiveExperiences(Boolean isOnline) throws Exception {
        positiveExperienceProvider.loadPositiveExperience(this);
        if (!isOnline) {
            positiveExperiencesManagerLoaded();
        }
    }

    private static void ignorePositiveExperiencesError(Throwable throwable) throws Exception {
        // errors of the connection check are ignored
    }

    private static void logCheckPaidError(Throwable throwable) throws Exception {
        Logger.e("BaseSplashModel", " processCheckPaid(Response<LoginResponse> serverResponse) -> error");
    }

    /**
     * Called after the database clear for a paid-state change, so logged in is reported only once
     * the clear has finished.
     */
    private void doNotifyLoginChecked(Completable response) throws Exception {
        getPresenter().onLoginChecked(true);
    }

    /**
     * Clears session preferences again after logout and database clearing, so they end up cleared
     * even if throwUnlogged skipped that for lack of a presenter.
     */
    private void doClearSession(Completable response) throws Exception {
        DrawerModel.clearSessionPreferences(preferences);
    }

    /**
     * A failed database clear after a paid-state change is treated as logged out.
     */
    private void doCheckPaidError(Throwable throwable) throws Exception {
        Logger.e("App", "processCheckPaid", throwable);
        throwUnlogged();
    }
}
