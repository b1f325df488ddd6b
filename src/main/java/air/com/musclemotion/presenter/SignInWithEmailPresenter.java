/*
 * Validates a sign-up form field by field and starts sign-up once every field and the terms box
 * pass. Each isXValid helper checks one field with the injected ValidateUtils, shows the result on
 * the view and stores it in a flag. The update callbacks run these helpers as the user types, and
 * onSignUpClick runs all four again before asking the model to sign up. The password and the
 * confirmation are both remembered, so a change to either rechecks the match. onViewCreated loads
 * the language through the base presenter.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.response.LoginResponse;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.ISignInWithEmailMA;
import air.com.musclemotion.interfaces.presenter.ISignInWithEmailPA;
import air.com.musclemotion.interfaces.view.ISignInWithEmailVA;
import air.com.musclemotion.model.SignInWithEmailModel;
import air.com.musclemotion.utils.ValidateUtils;

import android.content.Intent;

import androidx.annotation.NonNull;

import javax.inject.Inject;

public class SignInWithEmailPresenter extends BaseLanguagePresenter implements ISignInWithEmailPA.MA, ISignInWithEmailPA.VA {

    @Inject
    public ValidateUtils validator;

    /**
     * The last result of each check; onSignUpClick decides from the fresh return values rather
     * than from these flags.
     */
    private boolean nameValid;
    private boolean mailValid;
    private boolean passValid;
    private boolean confirmValid;
    /**
     * The last password given to isPassValid; isConfirmValid compares the confirmation against it.
     */
    private String pass;
    /**
     * The last confirmation given to isConfirmValid; null until one is entered.
     */
    private String confirm;

    public SignInWithEmailPresenter(@NonNull ISignInWithEmailVA view) {
        super(view);
        // The validator is injected in the constructor, before any field callback can use it.
        injector().inject(this);
    }

    @NonNull
    @Override
    public final IBaseMA createModelInstance() {
        return new SignInWithEmailModel(this);
    }

    @Override
    public void onViewCreated() {
        loadLanguage();
    }

    /**
     * Valid only when the confirmation passes the password rule itself and exactly equals the
     * stored password, including case. For example, with a stored "abc123", a confirmation of
     * "ABC123" fails.
     */
    private boolean isConfirmValid( String confirmPass) {
        this.confirm = confirmPass;
        boolean isValid = validator.validPassword(confirmPass) && confirmPass.equals(pass);
        if(getView() != null) {
            ((ISignInWithEmailVA) getView()).showConfirmValid(isValid);
        }
        confirmValid = isValid;
        return isValid;
    }

    private boolean isMailValid(String mail) {
        boolean isValid = validator.validMail(mail);
        if(getView() != null) {
            ((ISignInWithEmailVA) getView()).showMailValid(isValid);
        }
        mailValid = isValid;
        return isValid;
    }

    private boolean isNameValid(String name) {
        // The name counts as valid when nullToString yields at least one character.
        boolean isValid = validator.nullToString(name).length() >= 1;
        if(getView() != null) {
            ((ISignInWithEmailVA) getView()).showNameValid(isValid);
        }
        nameValid = isValid;
        return isValid;
    }

    private boolean isPassValid(String pass) {
        this.pass = pass;
        boolean isValid = validator.validPassword(pass);
        if(getView() != null) {
            ((ISignInWithEmailVA) getView()).showPassValid(isValid);
        }
        passValid = isValid;
        return isValid;
    }

    @Override
    public void onNameUpdated(String name) {
        isNameValid(name);
    }

    @Override
    public void onMailUpdated(String mail) {
        isMailValid(mail);
    }

    @Override
    public void onPassUpdated(String pass) {
        isPassValid(pass);
        // Rechecks the stored confirmation so the match indicator follows password edits; this is
        // skipped until a confirmation has been entered.
        if (confirm != null) {
            isConfirmValid(confirm);
        }
    }

    @Override
    public void onConfirmUpdated(String confirm) {
        isConfirmValid(confirm);
    }

    @Override
    public void onSignUpClick(String name, String mail, String pass, String confirm) {
        // All four helpers run before any test, so every field shows its state even when an
        // earlier one fails.
        boolean nameIsValid = isNameValid(name);
        boolean mailIsValid = isMailValid(mail);
        boolean passIsValid = isPassValid(pass);
        boolean confirmIsValid = isConfirmValid( confirm);
        if (getView() != null) {
            boolean isTermsChecked = ((ISignInWithEmailVA) getView()).isTermsChecked();
            if (nameIsValid && mailIsValid && passIsValid && confirmIsValid) {
                // The terms error appears only when all fields are valid. The progress bar and the
                // sign-up attempt happen only when a model controller exists, and nothing happens
                // at all without a view.
                if (isTermsChecked) {
                    if (getModelController() != null) {
                        ((ISignInWithEmailVA) getView()).showProgressBar();
                        ((ISignInWithEmailMA) getModelController()).attemptSignUp(name, mail, pass);
                    }
                } else {
                    ((ISignInWithEmailVA) getView()).showTermsError();
                }
            }
        }
    }

    @Override
    public void onSuccessSignUp(String name, LoginResponse loginResponse, @io.reactivex.annotations.NonNull String nameOfService) {
        // Logs the event with the email from the response and the name passed in, then unlocks the
        // UI and moves on; all of this is skipped without a view.
        if (getView() != null) {
            ((ISignInWithEmailVA) getView()).logSuccessSignUpEvent(loginResponse.getEmail(), name, nameOfService);
            ((ISignInWithEmailVA) getView()).unlockUi();
            ((ISignInWithEmailVA) getView()).goNext();
        }
    }

    @Override
    public void processCompletedLoginOrSignUp(String email) {
        //nothing to do
    }

    @Override
    public void getAuthenticationType(String authenticationType, boolean invokeAuth) {
        //nothing to do
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //nothing to do
    }
}
