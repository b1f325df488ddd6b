/*
 * A sign-up form with name, email, password and confirm-password fields that sends their values to
 * a presenter and shows its validation results. ButterKnife injects the views and routes the
 * button click to processSignUpClick, which hides the keyboard and passes all four texts on. The
 * presenter answers through the show*Valid methods. A failed check sets the field's error and, the
 * first time, attaches a text watcher, so every later edit of that field is reported back for
 * re-validation. setTextToAllViews re-applies the title, hints and any visible errors from the
 * current strings.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.MyTextWatcher;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.ISignInWithEmailPA;
import air.com.musclemotion.interfaces.view.ISignInWithEmailVA;
import air.com.musclemotion.presenter.SignInWithEmailPresenter;
import air.com.musclemotion.utils.AppUtils;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressLint("NonConstantResourceId")
public class SignInWithEmailActivity extends BaseSignInActivity implements ISignInWithEmailVA {
    @BindView(R.id.name_layout)
    public TextInputLayout nameLayout;
    @BindView(R.id.email_layout)
    public TextInputLayout mailLayout;
    @BindView(R.id.pass_layout)
    public TextInputLayout passLayout;
    @BindView(R.id.confirm_pass_layout)
    public TextInputLayout confirmLayout;
    @BindView(R.id.name_input)
    public AppCompatEditText nameInput;
    @BindView(R.id.email_input)
    public AppCompatEditText mailInput;
    @BindView(R.id.pass_input)
    public AppCompatEditText passInput;
    @BindView(R.id.confirm_pass_input)
    public AppCompatEditText confirmInput;
    @BindView(R.id.signUpBtn)
    public MaterialButton signUpBtn;
    /**
     * Each watcher stays null until its field first fails validation; a non-null value means a
     * listener is already attached, which stops a second one being added.
     */
    @Nullable
    private MyTextWatcher nameWatcher;
    @Nullable
    private MyTextWatcher mailWatcher;
    @Nullable
    private MyTextWatcher passWatcher;
    @Nullable
    private MyTextWatcher confirmWatcher;

    @Override
    public final int getLayoutId() {
        return R.layout.sign_in_with_email_activity;
    }

    @Override
    public String getTagName() {
        return "SignInWithEmailActivity";
    }

    @Override
    @NotNull
    public final String getScreenName() {
        return "SignInWithEmailActivity";
    }

    @NotNull
    @Override
    public final String getScreenClass() {
        return "sign_in_with_email";
    }

    @Override
    public final IBasePA.VA createPresenter() {
        return new SignInWithEmailPresenter(this);
    }

    @Override
    public final void setupContent(Bundle savedInstanceState) {
        // The base setup runs first, then the up arrow is enabled; onOptionsItemSelected handles
        // it by finishing.
        super.setupContent(savedInstanceState);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getPresenter() != null)
            ((ISignInWithEmailPA.VA) getPresenter()).onViewCreated();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();

        // The toolbar up arrow simply finishes this screen and reports the item as handled.
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.signUpBtn)
    public void processSignUpClick() {
        // The keyboard is hidden from whichever view has focus, if any, before the values are
        // submitted.
        View focusedView = getCurrentlyFocusedView();
        if (focusedView != null)
            AppUtils.hideKeyBoard(focusedView, this);
        // requireNonNull throws if an input returns null text, so all four values reach the
        // presenter as non-null strings.
        if (getPresenter() != null)
            ((ISignInWithEmailPA.VA) getPresenter()).onSignUpClick(Objects.requireNonNull(nameInput.getText()).toString(),
                    Objects.requireNonNull(mailInput.getText()).toString(),
                    Objects.requireNonNull(passInput.getText()).toString(),
                    Objects.requireNonNull(confirmInput.getText()).toString()
            );
    }

    @Override
    public final void setTextToAllViews(@Nullable Resources currentResources) {
        // The base class applies its own texts before the fields of this screen are set.
        super.setTextToAllViews(currentResources);

        setTitle(getString(R.string.auth_sign_up));
        nameLayout.setHint(getString(R.string.auth_name_hint));
        mailLayout.setHint(getString(R.string.auth_email_hint));
        passLayout.setHint(getString(R.string.auth_pass_hint));
        confirmLayout.setHint(getString(R.string.auth_confirm_pass_hint));
        signUpBtn.setText((getString(R.string.auth_start_free)));

        // Only errors that are currently enabled are rewritten, so refreshing the strings never
        // shows errors on fields that have not failed yet.
        if (nameLayout.isErrorEnabled())
            nameLayout.setError(getString(R.string.empty_full_name));
        if (mailLayout.isErrorEnabled())
            mailLayout.setError(getString(R.string.empty_email));
        if (passLayout.isErrorEnabled())
            passLayout.setError(getString(R.string.invalid_password));
        if (confirmLayout.isErrorEnabled())
            confirmLayout.setError(getString(R.string.invalid_confirm_password));
    }

    @Override
    public void showConfirmValid(boolean isValid) {
        // An invalid result shows the error and starts live tracking of the field; a valid result
        // disables the error, but an attached watcher stays in place.
        if (!isValid) {
            confirmLayout.setError(getString(R.string.invalid_confirm_password));
            if (confirmWatcher == null) {
                confirmWatcher = new MyTextWatcher();
                confirmWatcher.setOnTextChangeListener(this::processConfirmChangeListener);
                confirmInput.addTextChangedListener(confirmWatcher);
            }
        } else
            confirmLayout.setErrorEnabled(false);
    }

    @Override
    public void showError(@Nullable AppError error) {
        // Nothing is shown when the error, its message or the coordinator view is null.
        if (error != null && error.getMessage() != null) {
            String message = error.getMessage();
            if (coordinator != null)
                Snackbar.make(coordinator, message, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void showMailValid(boolean isValid) {
        if (!isValid) {
            // Like the confirm field, a failed email check sets its error text and attaches
            // mailWatcher only once.
            mailLayout.setError(getString(R.string.empty_email));
            if (mailWatcher == null) {
                mailWatcher = new MyTextWatcher();
                mailWatcher.setOnTextChangeListener(this::processMailChangeListener);
                mailInput.addTextChangedListener(mailWatcher);
            }
        } else
            mailLayout.setErrorEnabled(false);
    }

    @Override
    public void showNameValid(boolean isValid) {
        if (!isValid) {
            // A failed name check follows the same pattern as the other fields, using nameWatcher.
            nameLayout.setError(getString(R.string.empty_full_name));
            if (nameWatcher == null) {
                nameWatcher = new MyTextWatcher();
                nameWatcher.setOnTextChangeListener(this::processNameChangeListener);
                nameInput.addTextChangedListener(nameWatcher);
            }
        } else
            nameLayout.setErrorEnabled(false);
    }

    @Override
    public void showPassValid(boolean isValid) {
        if (!isValid) {
            // A failed password check follows the same pattern, using passWatcher.
            passLayout.setError(getString(R.string.invalid_password));
            if (passWatcher == null) {
                passWatcher = new MyTextWatcher();
                passWatcher.setOnTextChangeListener(this::processPassChangeListener);
                passInput.addTextChangedListener(passWatcher);
            }
        } else
            passLayout.setErrorEnabled(false);
    }

    /**
     * The watcher callbacks ignore start, before and count and forward the field's whole current
     * text for re-validation.
     */
    private void processConfirmChangeListener(CharSequence charSequence, int start, int before, int count) {
        if (getPresenter() != null)
            ((ISignInWithEmailPA.VA) getPresenter()).onConfirmUpdated(charSequence.toString());
    }

    private void processPassChangeListener(CharSequence charSequence, int start, int before, int count) {
        if (getPresenter() != null)
            ((ISignInWithEmailPA.VA) getPresenter()).onPassUpdated(charSequence.toString());
    }

    private void processMailChangeListener(CharSequence charSequence, int start, int before, int count) {
        if (getPresenter() != null)
            ((ISignInWithEmailPA.VA) getPresenter()).onMailUpdated(charSequence.toString());
    }

    private void processNameChangeListener(CharSequence charSequence, int start, int before, int count) {
        if (getPresenter() != null)
            ((ISignInWithEmailPA.VA) getPresenter()).onNameUpdated(charSequence.toString());
    }

}
