/*
 * Validates a reset code, a new password and its confirmation for the email given at construction,
 * and updates each field's indicator on every edit. On submit, it asks the model to update the
 * password only when all three pass, and passwordUpdated sends the user to login. pass and confirm
 * hold the latest typed values, so the confirmation is always compared with the current password.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IForgotMA;
import air.com.musclemotion.interfaces.presenter.IForgotPA;
import air.com.musclemotion.interfaces.view.IForgotVA;
import air.com.musclemotion.model.ForgotModel;
import air.com.musclemotion.utils.ValidateUtils;

import android.text.TextUtils;

import javax.inject.Inject;

public class ForgotPresenter extends BasePresenter implements
        IForgotPA.VA,
        IForgotPA.MA {

    @Inject
    public ValidateUtils validator;
    /**
     * Fixed at construction and sent with the password update.
     */
    private String email;
    private String pass;
    private String confirm;

    public ForgotPresenter(String email, IForgotVA view) {
        super(view);
        injector().inject(this);
        this.email = email;
    }

    @Override
    public final IBaseMA createModelInstance() {
        return new ForgotModel(this);
    }

    @Override
    public void onViewCreated() {

    }

    @Override
    public void onCodeUpdated(String value) {
        isCodeValid(value);
    }

    @Override
    public void onPassUpdated(String value) {
        isPassValid(value);
        // The confirmation is checked again when the password changes. For example, if confirm
        // "abc12345" matched earlier and pass is now "abc1234", confirm is shown invalid. The
        // check runs only once confirm has been typed, since it is null before.
        if (confirm != null) {
            isConfirmValid(confirm);
        }
    }

    @Override
    public void onConfirmUpdated(String value) {
        isConfirmValid(value);
    }

    @Override
    public void onSubmitClick(String code, String pass1, String pass2) {
        // All three checks run separately so every indicator updates even when the first one
        // fails.
        boolean codeValid = isCodeValid(code);
        boolean passValid = isPassValid(pass1);
        boolean confirmValid = isConfirmValid(pass2);
        if (passValid && confirmValid & codeValid) {
            if (getView() != null) {
                ((IForgotVA) getView()).showProgressBar();
            }
            if (getModelController() != null) {
                ((IForgotMA) getModelController()).updatePassword(email, pass1, code);
            }
        }
    }

    @Override
    public void passwordUpdated() {
        if (getView() != null) {
            ((IForgotVA) getView()).unlockUi();
            ((IForgotVA) getView()).goLogin();
        }
    }

    private boolean isCodeValid(String text) {
        // Any non-empty code is accepted; TextUtils.isEmpty treats null as empty.
        boolean codeValid = !TextUtils.isEmpty(text);
        if (getView() != null) {
            ((IForgotVA) getView()).showCodeValid(codeValid);
        }
        return codeValid;
    }

    private boolean isPassValid(String text) {
        // Stored before validation so isConfirmValid compares against the latest password even if
        // that password is invalid.
        pass = text;
        boolean passValid = validator.validPassword(text);
        if (getView() != null) {
            ((IForgotVA) getView()).showPassValid(passValid);
        }
        return passValid;
    }

    private boolean isConfirmValid(String text) {
        confirm = text;
        // The confirmation must pass the same password rule and equal the stored pass exactly.
        boolean confirmValid = validator.validPassword(text) && text.equals(pass);
        if (getView() != null) {
            ((IForgotVA) getView()).showConfirmValid(confirmValid);
        }
        return confirmValid;
    }
}
