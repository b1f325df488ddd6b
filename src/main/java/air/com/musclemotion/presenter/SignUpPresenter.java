/*
 * Drives the sign-up screen: Google and Facebook sign-in, guest entry and the jump to log-in,
 * passing successful provider results to the model. onViewCreated must run before
 * onGoogleLoginClick because it builds googleSignInClient. A provider button first requires the
 * terms box to be checked, then locks the UI. The UI is unlocked on a failure path or in
 * onSuccessSignUp. onActivityResult sends request code 101 to the Google handler and every other
 * result to the Facebook CallbackManager, whose outcome reaches processLoginResult or
 * processFacebookException through the listeners set in the constructor.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.FacebookHelper;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.ISignupMA;
import air.com.musclemotion.interfaces.presenter.ISignupPA;
import air.com.musclemotion.interfaces.view.ISignupVA;
import air.com.musclemotion.model.SignUpModelBase;

import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;

import io.reactivex.annotations.NonNull;

import javax.inject.Inject;

public class SignUpPresenter extends BaseLanguagePresenter implements ISignupPA.VA, ISignupPA.MA {

  @Inject
  public FacebookHelper fbHelper;
  public GoogleSignInClient googleSignInClient;

  /**
   * Tags the Google sign-in activity so onActivityResult can tell its result apart from
   * Facebook's.
   */
  private static final int CODE_GOOGLE_AUTH = 101;

  /**
   * The same manager is handed to fbHelper.login and fed every non-Google activity result, so it
   * can complete the Facebook flow.
   */
  private CallbackManager callbackManager;

  /**
   * Injection must come before the listener calls, since fbHelper is only set by
   * injector().inject(this); the listeners route Facebook outcomes back into this presenter.
   */
  public SignUpPresenter(ISignupVA view) {
    super(view);
    injector().inject(this);
    callbackManager = CallbackManager.Factory.create();
    fbHelper.setLoginListener(this::processLoginResult);
    fbHelper.setFailedListener(this::processFacebookException);
  }

  @Override
  public void onGoogleLoginClick() {
    ISignupVA context = (ISignupVA) getView();
    if (context != null) {
      if (context.isTermsChecked()) {
        // From here the UI stays locked until the catch block, a failed Google task or
        // onSuccessSignUp unlocks it.
        context.lockUi();
        try {
          Intent signInIntent = googleSignInClient.getSignInIntent();
          ((ISignupVA) getView()).startActivityForResult(signInIntent, CODE_GOOGLE_AUTH);
        } catch (Exception ex) {
          // If onViewCreated has not run, googleSignInClient is null and the resulting exception
          // lands here, reporting the generic Google error and unlocking the UI.
          App.logToCrashlytics(ex);
          context.unlockUi();
          context.showError(new AppError(App.getApp().getString(R.string.auth_google_error)));
        }
      } else {
        // With the terms unchecked nothing is locked; only the terms error is shown.
        context.showTermsError();
      }
    }
  }

  @Override
  public void onFbLoginClick() {
    if (getView() != null) {
      if (((ISignupVA) getView()).isTermsChecked()) {
        ((ISignupVA) getView()).lockUi();
        // The Facebook result comes back through onActivityResult into callbackManager, then to
        // the listeners registered in the constructor.
        fbHelper.login(getView(), callbackManager);
      } else {
        ((ISignupVA) getView()).showTermsError();
      }
    }
  }

  @Override
  public void onLogInClick() {
    if (getView() != null) {
      ((ISignupVA) getView()).goLogIn();
    }
  }

  @Override
  public void onGuestClick() {
    // Guest login needs both the view and the model; goGuest, when the model calls it, unlocks the
    // UI and navigates.
    if (getModelController() != null && getView() != null) {
      ((ISignupVA) getView()).showProgressBar();
      ((ISignupMA) getModelController()).loginAsGuest();
    }
  }

  @Override
  public void onSignUpClick() {}

  @Override
  public void onStart() {
    super.onStart();
    // Check for existing Google Sign In account, if the user is already signed in
    // the GoogleSignInAccount will be non-null.
    GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(getContext());
    if (account != null) {
      account.getAccount();
    }
  }

  @Override
  public void onViewCreated() {
    loadLanguage();
    // Configure sign-in to request the user's ID, email address, and basic
    // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
    GoogleSignInOptions gso =
        new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build();

    // Builds the client used by onGoogleLoginClick, configured to also request the user's email
    // address.
    googleSignInClient = GoogleSignIn.getClient(getContext(), gso);
  }

  @Override
  public final IBaseMA createModelInstance() {
    // The model gets this presenter as its callback target for onSuccessSignUp, goGuest and the
    // other model-side methods.
    return new SignUpModelBase(this);
  }

  private void logSignUpEvent(String method, String signType, @NonNull String userId) {
    if (getView() != null) {
      ((ISignupVA) getView()).logSuccessSignUpEvent(method, signType, userId);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == CODE_GOOGLE_AUTH) {
      Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
      handleSignInResult(task);
    } else {
      callbackManager.onActivityResult(requestCode, resultCode, data);
    }
  }

  private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
    processGoogleLoginResult(completedTask);
  }

  private void processGoogleLoginResult(Task<GoogleSignInAccount> task) {
    // If the view, model or task is missing, nothing is shown or unlocked.
    if (getView() != null && getModelController() != null && task != null) {
      if (task.isSuccessful()) {
        ((ISignupVA) getView()).showProgressBar();
        ((ISignupMA) getModelController()).googleLogin(task, false);
      } else {
        // On failure, the task exception's localized message becomes the error text and the UI is
        // unlocked so the user can try again.
        AppError mError = new AppError();
        mError.setMessage(task.getException().getLocalizedMessage());
        ((ISignupVA) getView()).showError(mError);
        ((ISignupVA) getView()).unlockUi();
      }
    }
  }

  @Override
  public void onSuccessSignUp(String method, String signType, @NonNull String userId) {
    if (getView() != null) {
      // The sign-up event is logged before the UI is unlocked and the view moves on.
      logSignUpEvent(method, signType, userId);
      ((ISignupVA) getView()).unlockUi();
      ((ISignupVA) getView()).goNext();
    }
  }

  private void processLoginResult(LoginResult result) {
    // A null Facebook result only unlocks the UI, with no error shown; the progress bar is shown
    // even when no model is present to call.
    if (getView() != null && result != null) {
      ((ISignupVA) getView()).showProgressBar();
      if (getModelController() != null) {
        ((ISignupMA) getModelController()).fbLogin(result, false);
      }
    } else if (getView() != null) {
      ((ISignupVA) getView()).unlockUi();
    }
  }

  private void processFacebookException(FacebookException e) {
    Logger.w("FbException", e);
    // The SDK error is shown only when the view still has a context to resolve the string.
    if (getView() != null && ((ISignupVA) getView()).getContext() != null) {
      AppError mError = new AppError(new Exception(((ISignupVA) getView()).getContext().getString(R.string
              .error_facebook_sdk)));
      ((ISignupVA) getView()).showError(mError);
      ((ISignupVA) getView()).unlockUi();
    }
  }

  @Override
  public void goGuest() {
    if (getView() != null) {
      ((ISignupVA) getView()).unlockUi();
      ((ISignupVA) getView()).goGuest();
    }
  }

  @Override
  public void processCompletedLoginOrSignUp(String method) {
    if (getView() != null) {
      ((ISignupVA) getView()).logSignUpMethodEvent(method);
    }
  }

  @Override
  public void getAuthenticationType(String type, boolean complete) {

  }
}
