/*
 * Keeps the user's interface language in SharedPreferences under "sp_language" and keeps the
 * presenter informed of it. A change listener, once registered, forwards later changes of that key
 * to the presenter until onDestroy unregisters it. saveLanguageOnServer sends the stored language
 * in an updateProfile request. On success it empties the local database, restarts precaching and
 * notifies the presenter; on failure the error goes to BaseModel.handleError with this call as the
 * retry action. Saving or detecting a language also asks the positive-experience provider to
 * update and the banner manager to reload.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.common.tracking.PositiveExperienceProvider;
import air.com.musclemotion.entities.response.LoginResponse;
import air.com.musclemotion.interfaces.model.IBaseLanguageMA;
import air.com.musclemotion.interfaces.presenter.IBaseLanguagePA;
import air.com.musclemotion.network.api.AuthApiManager;
import air.com.musclemotion.utils.AppUtils;

import android.content.SharedPreferences;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import javax.inject.Inject;

import retrofit2.Response;

public abstract class BaseLanguageModel<T extends IBaseLanguagePA.MA> extends BaseModel<T> implements IBaseLanguageMA {

    @Inject
    public AuthApiManager apiManager;
    @Inject
    public SharedPreferences preferences;
    @Inject
    public PositiveExperienceProvider positiveExperienceProvider;
    /**
     * Fires for every preference key, but only "sp_language" is passed on, with the default
     * language as fallback if the value is absent; the presenter check keeps it quiet once the
     * model is destroyed.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener sharedPreferenceChangeListener = (sharedPref, key) -> {
        if (key.equals("sp_language") && getPresenter() != null) {
            getPresenter().languageChanged(sharedPref.getString(key, AppUtils.getDefaultLanguage()));
        }
    };

    public BaseLanguageModel(T presenter) {
        super(presenter);
    }

    private static Observable<Completable> clearDatabaseFully() {
        return Observable.just(Completable.complete());
    }

    /**
     * Adapts saveLanguageOnServer to the Callable that handleError expects; a retry repeats the
     * whole request, and the null return carries no meaning.
     */
    private Object retrySaveLanguageOnServer() throws Exception {
        saveLanguageOnServer();
        return null;
    }

    /**
     * Success handler for the save request; the Completable it receives is not used, only its
     * arrival matters.
     */
    private void runClearSyncData(Completable c) throws Exception {
        processClearSyncData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy has dropped the presenter and cleared subscriptions; without
        // it the preferences object would keep holding this model through the listener.
        preferences.unregisterOnSharedPreferenceChangeListener(sharedPreferenceChangeListener);
    }

    private void processClearSyncData() {
        // The database is emptied before precaching restarts, and the presenter hears
        // syncDataCleared only after both steps have been started.
        App.getApp().clearFullDatabase();
        // start prefetching data manually
        App.dataFromServerPrecache.startDataCachingWithAuthToken(false);
        if (getPresenter() != null) {
            getPresenter().syncDataCleared();
        }
    }

    private void updateFirebaseRealtimeDBData() {
        positiveExperienceProvider.updateData();
        App.getApp().getBannerManager().reloadBannerInfo();
    }

    @Override
    public void getSavedLanguage() {
        if (getPresenter() != null) {
            // An empty string means no language has been stored yet, unlike the listener and
            // saveLanguageOnServer, which fall back to the default language.
            getPresenter().savedLocalLanguageLoaded(preferences.getString("sp_language", ""));
        }
    }

    @Override
    public void detectDeviceLanguage() {
        // Takes only the language code of the default locale, e.g. "de" for a German-in-Germany
        // locale, and stores it as the user's language.
        String lang = Locale.getDefault().getLanguage();
        preferences.edit().putString("sp_language", lang).apply();
        updateFirebaseRealtimeDBData();

        if (getPresenter() != null) {
            getPresenter().deviceLanguageDetected(lang);
        }
    }

    @Override
    public void registerLanguageChangeListener() {
        preferences.registerOnSharedPreferenceChangeListener(sharedPreferenceChangeListener);
    }

    @Override
    public void saveLanguageOnServer() {
        // Sends the stored language, or the default if none is stored. A response with a
        // non-success HTTP status is turned into an HttpException so that handleError can read its
        // code and body.
        getCompositeSubscription().add(apiManager.updateProfile(preferences.getString("sp_language", AppUtils.getDefaultLanguage()))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<Response<LoginResponse>, ObservableSource<? extends Completable>>() {
                    @Override
                    public ObservableSource<? extends Completable> apply(Response<LoginResponse> loginResponse) throws Exception {
                        if (!loginResponse.isSuccessful()) {
                            return Observable.error(new HttpException(loginResponse));
                        }
                        return clearDatabaseFully();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(this::runClearSyncData,
                        e -> handleError(e, this::retrySaveLanguageOnServer)));
    }

    @Override
    public void saveNewLanguage(String language) {
        preferences.edit().putString("sp_language", language).apply();
        // The same value is also kept under "sp_old_user_language"; detectDeviceLanguage writes
        // only the first key.
        preferences.edit().putString("sp_old_user_language", language).apply();
        updateFirebaseRealtimeDBData();
    }
}
