/*
 * Login-screen presenter for email/password, Facebook and Google sign-in, with the model
 * controller doing the authentication. Each path checks the view's terms checkbox and locks the UI
 * first. Social results return through onActivityResult, which routes Google results to
 * processGoogleLoginResult and all others to the Facebook callback manager, whose listeners end in
 * processFbLoginResult or processFacebookException. Successful results go to the model with a
 * progress bar shown, and the model replies through onSuccessLogin, needSignUp or
 * processCompletedLoginOrSignUp.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.FacebookHelper;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.ILoginMA;
import air.com.musclemotion.interfaces.presenter.ILoginPA;
import air.com.musclemotion.interfaces.view.ILoginVA;
import air.com.musclemotion.model.LoginModelBase;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.utils.ValidateUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.facebook.CallbackManager;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;

import javax.inject.Inject;

public class LoginPresenter extends BaseLanguagePresenter implements ILoginPA.VA, ILoginPA.MA {

    @Inject
    public FacebookHelper fbHelper;

    @Inject
    public ValidateUtils validator;

    /**
     * Created once per presenter and used both by fbHelper.login and by onActivityResult, so the
     * Facebook result reaches the same manager that started the login.
     */
    private CallbackManager callbackManager;

    /**
     * Guards serverChanged so that the database is cleared at most once for the life of this
     * presenter.
     */
    private boolean isDatabaseClear;

    // google
    private static final int CODE_GOOGLE_AUTH = 101;

    public GoogleSignInClient googleSignInClient;

    public LoginPresenter(ILoginVA view) {
        super(view);
        // Injection must run before the listeners below are registered, because fbHelper is an
        // injected field and is null until then.
        injector().inject(this);
        isDatabaseClear = false;
        callbackManager = CallbackManager.Factory.create();
        // Success and failure both call back into this presenter.
        fbHelper.setLoginListener(result -> fbLoginResultCallback(this, result));
        fbHelper.setFailedListener(exception -> facebookExceptionCallback(this, exception));

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        // Adds the email scope to the default sign-in options. The client is built from the
        // presenter's context at construction time.
        googleSignInClient = GoogleSignIn.getClient(getContext(), gso);
    }

    @Override
    public void onViewCreated() {
        loadLanguage();
    }

    @Override
    public final IBaseMA createModelInstance() {
        return new LoginModelBase(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result carrying the Google request code is handled here. Every other result goes to
        // the Facebook callback manager.
        if (requestCode == CODE_GOOGLE_AUTH) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> task) {
        processGoogleLoginResult(task);
    }

    @Override
    public void onStart() {
        super.onStart();
        GoogleSignInAccount lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(getContext());
        if (lastSignedInAccount != null) {
            lastSignedInAccount.getAccount();
        }
    }

    @Override
    public void getAuthenticationType(String error_message, boolean error) {
        if (getView() != null) {
            ((ILoginVA) getView()).getAuthenticationType(error_message, error);
        }
    }


    @Override
    public void onFbLoginClick() {
        if (getView() != null) {
            if (((ILoginVA) getView()).isTermsChecked()) {
                ((ILoginVA) getView()).lockUi();
                fbHelper.login(getView(), callbackManager);
            } else {
                ((ILoginVA) getView()).showTermsError();
            }
        }
    }

    /**
     * Called by the model after authentication. It unlocks the UI before navigating onward.
     */
    @Override
    public void onSuccessLogin() {
        if (getView() != null) {
            ((ILoginVA) getView()).unlockUi();
            ((ILoginVA) getView()).goNext();
        }
    }

    @Override
    public void processCompletedLoginOrSignUp(String logEvent) {
        if (getView() != null) {
            ((ILoginVA) getView()).logLoginMethodEvent(logEvent);
        }
    }

    /**
     * Unlocks the UI and offers the sign-up dialog instead of navigating.
     */
    @Override
    public void needSignUp() {
        if (getView() != null) {
            ((ILoginVA) getView()).unlockUi();
            ((ILoginVA) getView()).showSignUpDialog();
        }
    }

    @Override
    public void serverChanged() {
        // Only the first call clears the database. The flag is set before the model check, so a
        // call made while no model controller exists still uses up the single clear.
        if (!isDatabaseClear) {
            isDatabaseClear = true;
            if (getModelController() != null) {
                ((ILoginMA) getModelController()).clearDatabase();
            }
        }
    }

    private void processFacebookException(FacebookException exception) {
        Logger.e("LoginPresenter", "processFacebookException(FacebookException exception)" + "\n" + exception.getMessage(), exception);
        // The error text needs a context from the view. Without a view or context the exception is
        // only logged, and nothing is shown or unlocked.
        if (getView() != null && ((ILoginVA) getView()).getContext() != null) {
            AppError appError = new AppError(new Exception(((ILoginVA) getView()).getContext().getString(R.string.error_facebook_sdk)));
            ((ILoginVA) getView()).showError(appError);
            ((ILoginVA) getView()).unlockUi();
        }
    }

    private void processGoogleLoginResult(Task<GoogleSignInAccount> task) {
        if (getView() != null && getModelController() != null) {
            // Success needs a non-null task that reports isSuccessful. The model then logs in with
            // the task, and the UI stays locked until the model calls back.
            if (task != null && task.isSuccessful()) {
                Logger.i("LoginPresenter", "processGoogleLoginResult(GoogleSignInResult result is successfull");
                ((ILoginVA) getView()).showProgressBar();
                ((ILoginMA) getModelController()).googleLogin(task, true);
            } else {
                ((ILoginVA) getView()).unlockUi();
                AppError appError = new AppError();
                if (task != null) {
                    // The exception's message is used when it has text, and otherwise the generic
                    // Google error string is used. For example, a failed task whose exception
                    // message is empty ends up with error_login_via_google.
                    String message = task.getException() != null ? task.getException().getMessage() : null;
                    if (TextUtils.isEmpty(message)) {
                        Context context = ((ILoginVA) getView()).getContext();
                        message = context != null ? context.getString(R.string.error_login_via_google) : message;
                    }
                    Logger.e("LoginPresenter", "processGoogleLoginResult(GoogleSignInResult result)\n" + "message = " + message + "  \n" + "code = " + task.getException());
                    appError.setMessage(message);
                } else {
                    Context context = ((ILoginVA) getView()).getContext();
                    // With neither a task nor a context, no error is shown, although the UI was
                    // already unlocked above.
                    if (context == null) {
                        return;
                    }
                    Logger.e("LoginPresenter", "processGoogleLoginResult - error");
                    appError.setMessage(context.getString(R.string.error_login_via_google));
                }
                ((ILoginVA) getView()).showError(appError);
            }
        }
    }

    private void processFbLoginResult(LoginResult loginResult) {
        Logger.i("LoginPresenter", "processFbLoginResult(LoginResult result) - success");
        if (getView() != null) {
            // A null result or a missing model only unlocks the UI, with no error. Otherwise
            // fbLogin starts and the progress bar is shown.
            if (loginResult != null && getModelController() != null) {
                ((ILoginMA) getModelController()).fbLogin(loginResult, true);
                ((ILoginVA) getView()).showProgressBar();
            } else {
                ((ILoginVA) getView()).unlockUi();
            }
        }
    }

    private void checkButtonEnable() {
    }

    private boolean isMailValid(String email) {
        // Validates the address and at once shows the result in the view, so a call both updates
        // the field indicator and returns the verdict.
        boolean result = validator.validMail(email);
        if (getView() != null) {
            ((ILoginVA) getView()).showMailValid(result);
        }
        return result;
    }

    private boolean isPassValid(String password) {
        // Same pattern as isMailValid: the password indicator is updated on every call, and the
        // verdict is returned.
        boolean result = validator.validPassword(password);
        if (getView() != null) {
            ((ILoginVA) getView()).showPassValid(result);
        }
        return result;
    }

    @Override
    public void onForgotPassClick() {
        if (getView() != null) {
            ((ILoginVA) getView()).goForget();
        }
    }

    @Override
    public void onSignUpClick() {
        if (getView() != null) {
            ((ILoginVA) getView()).goSignUp();
        }
    }

    @Override
    public void onMailUpdated(String mail) {
        isMailValid(mail);
        checkButtonEnable();
    }

    @Override
    public void onPassUpdated(String pass) {
        isPassValid(pass);
        checkButtonEnable();
    }


    @Override
    public void onSignInClick(String login, String password) {
        // When both fields equal this literal, the local settings dialog opens and validation and
        // login are skipped entirely.
        if ("00000".equals(login) && "00000".equals(password)) {
            //show local options dialog
            if (getView() != null) {
                ((ILoginVA) getView()).showSettingsOption();
            }
            return;
        }
        // Both checks always run, so each field's indicator is updated even when the first check
        // fails.
        boolean loginValid = isMailValid(login);
        boolean passValid = isPassValid(password);


        if (getView() != null) {
            boolean termsChecked = ((ILoginVA) getView()).isTermsChecked();
            // The terms error shows only once both fields are valid, and invalid input gets just
            // the field indicators. The keyboard is hidden before the progress bar appears and the
            // model's attemptLogin starts.
            if (loginValid && passValid) {
                if (termsChecked) {
                    if (getModelController() != null) {
                        View focused = ((ILoginVA) getView()).getCurrentlyFocusedView();
                        if (focused != null) {
                            AppUtils.hideKeyBoard(focused, App.getApp());
                        }

                        ((ILoginVA) getView()).showProgressBar();
                        ((ILoginMA) getModelController()).attemptLogin(login, password);
                    }
                } else {
                    ((ILoginVA) getView()).showTermsError();
                }
            }
        }
    }

    @Override
    public void onGoogleLoginClick() {
        if (getView() != null) {
            if (((ILoginVA) getView()).isTermsChecked()) {
                ((ILoginVA) getView()).lockUi();
                // The result comes back through onActivityResult with CODE_GOOGLE_AUTH.
                Intent signInIntent = googleSignInClient.getSignInIntent();
                ((ILoginVA) getView()).startActivityForResult(signInIntent, CODE_GOOGLE_AUTH);
            } else {
                ((ILoginVA) getView()).showTermsError();
            }
        }
    }

    /**
     * Static bridges used by the constructor's lambdas to reach the private handlers of the given
     * presenter.
     */
    public static void fbLoginResultCallback(LoginPresenter presenter, LoginResult result) {
        presenter.processFbLoginResult(result);
    }

    public static void facebookExceptionCallback(LoginPresenter presenter, FacebookException exception) {
        presenter.processFacebookException(exception);
    }
}
