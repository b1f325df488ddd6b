/*
 * Turns a Facebook or Google sign-in result into a login with the app's own server. It pulls the
 * id, email and name from the provider, can first ask the server whether an account with that
 * email exists, and then posts the provider login to the auth API. On a successful response it
 * writes session, subscription and profile fields into shared preferences and wipes local data
 * when a different email logged in before. It then runs a server sync and hands control to the
 * subclass through onSuccessAuth. A failure at each network step goes to handleError with a retry
 * callback that repeats that same step, and each subscription is added to the composite
 * subscription.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.entities.response.LoginResponse;
import air.com.musclemotion.entities.response.ServerUpdateData;
import air.com.musclemotion.interfaces.model.IAuthMA;
import air.com.musclemotion.interfaces.presenter.IBaseAuthPA;
import air.com.musclemotion.network.api.AuthApiManager;
import air.com.musclemotion.network.api.SyncApiManager;
import air.com.musclemotion.utils.AppAnalyticsEvents;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.view.activities.LoginActivity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.json.JSONObject;

import retrofit2.Response;

public abstract class BaseAuthModel<T extends IBaseAuthPA.MA> extends BaseLanguageModel<T> implements IAuthMA {

    @Inject public SyncApiManager syncApiManager;
    @Inject public DataManager dataManager;
    /**
     * Auth API client used for the email lookup and for both provider login calls.
     */
    @Inject public AuthApiManager apiManager2;
    /**
     * Preferences that receive the session fields; the "saved_email" entry survives across logins
     * and decides whether the previous user's data is wiped.
     */
    @Inject public SharedPreferences preferences2;

    public BaseAuthModel(T ma) {
        super(ma);
    }

    @Override
    public void fbLogin(LoginResult result, boolean checkUserExists) {
        // The callback runs when the Graph "me" request completes. Any exception inside it,
        // including one thrown while processFbLogin starts its subscription, is reported as the
        // generic Facebook login error instead of propagating.
        GraphRequest request = GraphRequest.newMeRequest(
                result.getAccessToken(),
                (data, response) -> {
                    try {
                        if (data == null) {
                            throwError(App.getApp().getString(R.string.error_fb_invalid_response));
                            return;
                        }

                        // optString with a null fallback turns absent fields into null. Example:
                        // first name "Ann" and no last name gives "Ann " trimmed to "Ann"; with
                        // both missing, " " trims to "" and fails the check below.
                        String id = data.optString("id", null);
                        String email = data.optString("email", null);
                        String fname = data.optString("first_name", null);
                        String lname = data.optString("last_name", null);
                        String fullName = AppUtils.nullToEmpty(fname)
                                + " " + AppUtils.nullToEmpty(lname);
                        fullName = fullName.trim();

                        // Email is checked before id and name, so a response lacking both email
                        // and id reports the email error.
                        if (TextUtils.isEmpty(email)) {
                            throwError(App.getApp().getString(R.string.error_fb_login_should_include_email));
                        } else if (TextUtils.isEmpty(id) || TextUtils.isEmpty(fullName)) {
                            throwError(App.getApp().getString(R.string.error_fb_missing_all_required_data));
                        } else {
                            processFbLogin(id, email, fullName, checkUserExists);
                        }
                    } catch (Exception ex) {
                        throwError(App.getApp().getString(R.string.error_login_via_facebook));
                    }
                });

        Bundle parameters = new Bundle();
        // Restricts the Graph response to the four fields read in the callback.
        parameters.putString("fields", "id,first_name,last_name,email");
        request.setParameters(parameters);
        request.executeAsync();
    }

    @Override
    public void googleLogin(Task<GoogleSignInAccount> completedTask, boolean checkUserExists) {
        // A null task and a failed task end in the same generic Google failure, which is sent to
        // handleError without a retry.
        if (completedTask == null) {
            throwFailedGoogleLogin();
            return;
        }

        GoogleSignInAccount account = null;
        try {
            // getResult throws ApiException when sign-in failed; only its status code is logged,
            // and account stays null.
            account = completedTask.getResult(ApiException.class);
        } catch (ApiException e) {
            Logger.d(LoginActivity.TAG, "signInResult:failed code: " + e.getStatusCode());
        }

        if (account == null) {
            throwFailedGoogleLogin();
            return;
        }

        // These values go on without the empty checks that the Facebook path applies.
        String id = account.getId();
        String fullName = account.getDisplayName();
        String email = account.getEmail();

        processGoogleLogin(id, fullName, email, checkUserExists);
    }

    private void processGoogleLogin(String id, String fullName, String email, boolean checkUserExists) {
        // With checkUserExists the server lookup gates the login: an existing email proceeds to
        // the server login, and any other non-error answer calls onAccountNotFound on the main
        // thread. The retry re-runs the whole lookup with the same arguments.
        if (checkUserExists) {
            getCompositeSubscription().add(isUserExists(email).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(isExist -> {
                        if (isExist) {
                            loginGoogleInServer(id, fullName, email);
                        } else {
                            onAccountNotFound();
                        }
                    }, throwable -> handleError(
                            throwable, () -> {
                                processGoogleLogin(id, fullName, email, checkUserExists);
                                return null;
                            })));
        } else {
            loginGoogleInServer(id, fullName, email);
        }
    }

    /**
     * Same gating as processGoogleLogin, but it ends in the Facebook server login.
     */
    private void processFbLogin(String id, String email, String fullName, boolean checkUserExists) {
        if (checkUserExists) {
            getCompositeSubscription().add(isUserExists(email).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(isExist -> {
                        if (isExist) {
                            loginFacebookInServer(id, email, fullName);
                        } else {
                            onAccountNotFound();
                        }
                    }, throwable -> handleError(
                            throwable, () -> {
                                processFbLogin(id, email, fullName, checkUserExists);
                                return null;
                            })));
        } else {
            loginFacebookInServer(id, email, fullName);
        }
    }

    private void loginFacebookInServer(String facebookId, String email, String fullName) {
        // The result is observed on a computation thread, so the presenter callback and
        // saveLoginResponse run off the main thread. The presenter is told the login completed
        // before the response status is examined, so it hears this even when the server returned
        // an error body.
        getCompositeSubscription().add(
                apiManager2.fbLogin(facebookId, fullName, email).subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.computation())
                        .subscribe(result -> {
                                    if (getPresenter() != null) {
                                        getPresenter().processCompletedLoginOrSignUp("facebook");
                                    }

                                    // The analytics event depends on the concrete subclass; a
                                    // model that is neither SignUpModelBase nor LoginModelBase
                                    // logs nothing.
                                    if (this instanceof SignUpModelBase) {
                                        AppAnalyticsEvents.BIEvents.signUp_complete("facebook");
                                    } else if (this instanceof LoginModelBase) {
                                        AppAnalyticsEvents.BIEvents.logIn_complete("facebook");
                                    }
                                    // "auth_fb" is stored as sp_auth_type and later passed to
                                    // onSuccessAuth.
                                    saveLoginResponse(result, "auth_fb");
                                }, throwable -> handleError(
                                        throwable, () -> {
                                            loginFacebookInServer(facebookId, email, fullName);
                                            return null;
                                        })));
    }

    /**
     * Same flow as loginFacebookInServer, with "google" labels and the "auth_google" auth type.
     */
    private void loginGoogleInServer(String googleId, String fullName, String email) {
        getCompositeSubscription().add(
                apiManager2.googleLogin(googleId, fullName, email).subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.computation())
                        .subscribe(result -> {
                                    if (getPresenter() != null) {
                                        getPresenter().processCompletedLoginOrSignUp("google");
                                    }

                                    if (this instanceof SignUpModelBase) {
                                        AppAnalyticsEvents.BIEvents.signUp_complete("google");
                                    } else if (this instanceof LoginModelBase) {
                                        AppAnalyticsEvents.BIEvents.logIn_complete("google");
                                    }
                                    saveLoginResponse(result, "auth_google");
                                }, throwable -> handleError(
                                        throwable, () -> {
                                            loginGoogleInServer(googleId, fullName, email);
                                            return null;
                                        })));
    }

    /**
     * Called on the main thread when the email lookup reports no account while checkUserExists is
     * true.
     */
    public abstract void onAccountNotFound();

    /**
     * Emits true for a successful lookup and false for any other non-500 status. A 500 becomes an
     * error, so handleError and its retry run instead of onAccountNotFound.
     */
    private Observable<Boolean> isUserExists(String login) {
        return apiManager2.getUserByEmail(login)
                .flatMap(new UserExistsFunction());
    }

    /**
     * Does nothing when the presenter is detached. All preference edits, including saved_email,
     * are applied before checkSync is subscribed.
     */
    public final void saveLoginResponse(Response<LoginResponse> response, @NonNull String authType) {
        if (getPresenter() != null) {
            LoginResponse result = response.body();
            if (response.isSuccessful() && result != null) {
                SharedPreferences.Editor editor = preferences2.edit();

                boolean premium = result.isPaid();
                editor.putBoolean("sp_premium", premium);
                editor.putBoolean("sp_login", true);
                editor.putString("sp_user_uid", result.getId());
                editor.putBoolean("sp_ios_subscription", result.isIosSubscription());
                editor.putBoolean("sp_android_subscription", result.isAndroidSubscription());
                editor.putString("sp_subscription_id", result.getSubscriptionId());
                editor.putString("sp_fs_subscription_id", result.getFsSubscriptionId());
                editor.putString("sp_account_id", result.getAccountId());
                editor.putString("sp_fs_account_id", result.getFsAccountId());
                editor.putLong("sp_expiration_date", result.getExpiryDate());
                String lang = result.getLanguage();
                // Do not set language if it was changed by the user in the app
                if (!getPresenter().getIsChangedLanguage()) {
                    editor.putString("sp_language", lang);
                }
                editor.putString("sp_measuring_system", result.getMeasuringSystem());
                editor.putString("name", result.getName());
                //Set the authentication type
                editor.putString("sp_auth_type", authType);
                //Set the token retrieved from the server.
                String token = result.getToken();
                editor.putString("sp_token", token);
                //Set if authentication is playlist or not.
                editor.putBoolean("sp_auth_is_playlist", result.isPlaylist());

                processAuthenticationType(authType, premium);

                String email = result.getEmail();
                editor.putString("email", email);

                // Example: saved_email "a@x" and response email "b@x" clear the precache and the
                // full database, and caching is later told the user changed. An empty saved_email,
                // as on a first login, never triggers the wipe.
                boolean isDifferentUser = false;
                String prevEmail = preferences2.getString("saved_email", "");
                if (!TextUtils.isEmpty(prevEmail) && !prevEmail.equals(email)) {
                    isDifferentUser = true;
                    App.dataFromServerPrecache.cleanDataOfPreviousUser();
                    //previously logged in from different account -> clear database
                    App.getApp().clearFullDatabase();
                }
                editor.putString("saved_email", email);
                editor.apply();

                AppAnalyticsEvents.setGlobalFirebaseAnalyticsSettings();

                // An effectively final copy is needed so the lambda below can capture it.
                boolean finalIsDifferentUser = isDifferentUser;
                // Server updates are fetched and saved on io threads. Only after that does caching
                // start and onSuccessAuth run on the main thread, with the stored language
                // (possibly the user's own choice kept above) or the default. A retry reruns all
                // of saveLoginResponse; by then saved_email already equals the email, so there is
                // no second wipe and the flag is false.
                getCompositeSubscription().add(syncApiManager.checkSync().subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .flatMap((Function<ServerUpdateData, ObservableSource<Completable>>) dataManager::saveUpdatesFromServer)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(
                                comletable -> {
                                    App.dataFromServerPrecache.startDataCachingWithAuthToken(finalIsDifferentUser);
                                    onSuccessAuth(preferences2.getString("sp_language", AppUtils.getDefaultLanguage()), result, authType);
                                }, throwable -> handleError(
                                        throwable, () -> {
                                            saveLoginResponse(response, authType);
                                            return null;
                                        })));
            } else {
                // Error path: the error body is parsed as JSON. If it cannot be read or lacks
                // "message", a generic localized message is used.
                JSONObject errorBody = null;
                String errorMessage = null;
                String errorType = null;
                String header = null;
                String button = null;
                try {
                    errorBody = new JSONObject(response.errorBody().string());
                    errorMessage = errorBody.getString("message");
                } catch (Exception error) {
                    Logger.e("BaseAuthModel", error.getMessage());
                    errorMessage = App.getApp().getString(R.string.something_went_wrong);
                }
                // Header, button and error_type are read in a separate try, so missing ones leave
                // the message intact. If the body failed to parse, errorBody is null and the
                // resulting exception is caught and logged here.
                try {
                    header = errorBody.getString("header");
                    button = errorBody.getString("button");
                    errorType = errorBody.getString("error_type");
                } catch (Exception error) {
                    Logger.e("BaseAuthModel", error.getMessage());
                }

                String message = AppUtils.nullToEmpty(errorMessage);
                // Only an exact lowercase match of the server text is replaced by the localized
                // email-in-use message. A token-limit error carries its header, button and type
                // into the AppError, and any other error becomes a plain AppError.
                final String SIGN_UP_EMAIL_EXISTS_ERROR = "this email is already in use";
                AppError appError = new AppError();
                if (message.equals(SIGN_UP_EMAIL_EXISTS_ERROR)) {
                    message = App.getApp().getString(R.string.email_exist_sign_up_error);
                } else if (errorType != null && errorType.equals("users_tokens_limit_exceeded")) {
                    String headerQutes = AppUtils.nullToEmpty(header);
                    String buttonQutes = AppUtils.nullToEmpty(button);
                    appError = new AppError(message, headerQutes, buttonQutes, errorType);
                }
                // Applied in all three cases; for the token-limit error it sets the same message
                // the constructor received.
                appError.setMessage(message);
                getPresenter().onError(appError);
            }
        }
    }


    /**
     * Called on the main thread after sync, with the language taken from preferences rather than
     * directly from the response.
     */
    public abstract void onSuccessAuth(@NonNull String userLanguage, LoginResponse result, @NonNull String authType);

    private void processAuthenticationType(String authType, boolean premium) {
        if (getPresenter() != null) {
            getPresenter().getAuthenticationType(authType, premium);
        }
    }

    /**
     * A null retry callback means the Google failure is reported without offering a retry.
     */
    private void throwFailedGoogleLogin() {
        handleError(new Throwable(App.getApp().getString(R.string.google_auth_failed)), null);
    }

    /**
     * The message is dropped when the presenter is detached, unlike throwFailedGoogleLogin, which
     * always goes through handleError.
     */
    private void throwError(@NonNull String error) {
        if (getPresenter() != null) {
            getPresenter().onError(new AppError(error));
        }
    }
}
