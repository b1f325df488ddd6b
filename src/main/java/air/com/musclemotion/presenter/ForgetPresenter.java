/*
 * Checks the email on the password-restore request screen and, when it passes, shows progress and
 * asks the model to start the restore; on success the view moves on with that email. The validator
 * is injected in the constructor, so it is set before any input arrives.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IForgetMA;
import air.com.musclemotion.interfaces.presenter.IForgetPA;
import air.com.musclemotion.interfaces.view.IForgetVA;
import air.com.musclemotion.model.ForgetModel;
import air.com.musclemotion.utils.ValidateUtils;

import javax.inject.Inject;

public class ForgetPresenter extends BasePresenter implements
        IForgetPA.VA,
        IForgetPA.MA {

    @Inject
    public ValidateUtils validator;
    private boolean mailValid;

    public ForgetPresenter(IForgetVA view) {
        super(view);
        // Fills validator; isMailValid dereferences it on every edit and submit.
        injector().inject(this);
    }

    @Override
    public final IBaseMA createModelInstance() {
        return new ForgetModel(this);
    }

    @Override
    public void onViewCreated() {

    }

    @Override
    public void onRestorePassClick(String value) {
        // Validation runs before the view check, so an invalid address only updates the indicators
        // and never reaches the model.
        boolean mailValid = isMailValid(value);
        if (getView() != null) {
            if (getModelController() != null && mailValid) {
                ((IForgetVA) getView()).showProgressBar();
                ((IForgetMA) getModelController()).attemptRestore(value);
            }
        }
    }

    @Override
    public void onMailUpdated(String value) {
        isMailValid(value);
    }

    private boolean isMailValid(String mail) {
        // One result drives both the field indicator and whether the restore button is enabled.
        boolean mailValid = validator.validMail(mail);
        if (getView() != null) {
            ((IForgetVA) getView()).showMailValid(mailValid);
            ((IForgetVA) getView()).setRestoreEnabled(mailValid);
        }
        this.mailValid = mailValid;
        return mailValid;
    }

    @Override
    public void onSuccessRestore(String email) {
        // unlockUi clears the progress shown by onRestorePassClick before navigating on.
        if (getView() != null) {
            ((IForgetVA) getView()).unlockUi();
            ((IForgetVA) getView()).goNext(email);
        }
    }
}
