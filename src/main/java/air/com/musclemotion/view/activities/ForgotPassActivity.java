/*
 * Second password-reset step: the user enters the reset code and a new password twice. Submit
 * sends all three trimmed values to ForgotPresenter, which is built with the email taken from the
 * launching intent. The presenter reports on each field through showCodeValid, showPassValid and
 * showConfirmValid. The first invalid result for a field attaches a watcher that sends every later
 * edit back for another check. On success, goLogin shows a toast and then either just finishes or
 * opens LoginActivity, depending on the flag given to prepareIntent.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.IntentHelper;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.MyTextWatcher;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IForgotPA;
import air.com.musclemotion.interfaces.view.IForgotVA;
import air.com.musclemotion.presenter.ForgotPresenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

public class ForgotPassActivity extends BaseViewActivity implements IForgotVA {

    public final static String TAG = ForgotPassActivity.class.getSimpleName();

    /**
     * Extra key for the flag that prepareIntent stores and goLogin reads.
     */
    private static final String IS_SIMPLE_FINISH = "is_simple_finish";

    /**
     * Extra key under which prepareIntent stores the email; setupContent reads it back.
     */
    public static final String EMAIL = "f_email";

    @BindView(R.id.submit_button)
    @SuppressLint("NonConstantResourceId")
    public MaterialButton submitButton;

    @BindView(R.id.reset_code_layout)
    @SuppressLint("NonConstantResourceId")
    public TextInputLayout resetCodeLayout;

    @BindView(R.id.reset_code_input)
    @SuppressLint("NonConstantResourceId")
    public AppCompatEditText resetCodeInput;

    @BindView(R.id.forget_info)
    @SuppressLint("NonConstantResourceId")
    public TextView infoView;

    @BindView(R.id.pass_layout)
    @SuppressLint("NonConstantResourceId")
    public TextInputLayout passLayout;

    @BindView(R.id.pass_input)
    @SuppressLint("NonConstantResourceId")
    public AppCompatEditText passInput;

    @BindView(R.id.confirm_pass_layout)
    @SuppressLint("NonConstantResourceId")
    public TextInputLayout confirmPassLayout;

    @BindView(R.id.confirm_pass_input)
    @SuppressLint("NonConstantResourceId")
    public AppCompatEditText confirmPassInput;

    /**
     * Each watcher is created lazily the first time its field is reported invalid and is then
     * kept, so each input gets at most one.
     */
    private MyTextWatcher codeWatcher, passWatcher, confirmWatcher;

    /**
     * Set from the EMAIL extra in setupContent and handed to ForgotPresenter by createPresenter.
     */
    private String email;

    /**
     * Builds the launch intent. ForgetPassActivity passes false, so success leads to
     * LoginActivity; passing true makes goLogin only finish this screen.
     */
    public static Intent prepareIntent(final Context context, final String email, final boolean isSimpleFinish) {
        final Intent intent = IntentHelper.createIntentWithExtra(context, ForgotPassActivity.class, EMAIL, email);
        intent.putExtra(IS_SIMPLE_FINISH, isSimpleFinish);
        return intent;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_forgot;
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public final void setupContent(Bundle savedInstanceState) {
        submitButton.setOnClickListener(this::handleSubmitClick);
        email = getIntent().getStringExtra(EMAIL);
        infoView.setText(getString(R.string.auth_forget_info, email));

        if (getPresenter() != null) {
            ((IForgotPA.VA) getPresenter()).onViewCreated();
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public final IBasePA.VA createPresenter() {
        return new ForgotPresenter(email, this);
    }

    @Override
    public final boolean isBannerEnabled() {
        return false;
    }

    @Override
    public void goLogin() {
        // The application context keeps the toast from being tied to an activity that finishes
        // right after.
        Toast.makeText(getApplicationContext(), R.string.success_pass_change, Toast.LENGTH_SHORT).show();

        // When the extra is missing, the default false sends the user to LoginActivity.
        if (getIntent().getBooleanExtra(IS_SIMPLE_FINISH, false)) {
            finish();
        } else {
            launchActivity(LoginActivity.class, true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showCodeValid(boolean isValid) {
        if (!isValid) {
            resetCodeLayout.setError(getString(R.string.invalid_code));
            if (codeWatcher == null) {
                codeWatcher = new MyTextWatcher();
                codeWatcher.setOnTextChangeListener(ForgotPassActivity.this::handleCodeTextChanged);
                resetCodeInput.addTextChangedListener(codeWatcher);
            }
        } else {
            // Hides the error shown earlier; the watcher stays attached.
            resetCodeLayout.setErrorEnabled(false);
        }
    }

    @Override
    public void showConfirmValid(boolean isValid) {
        if (!isValid) {
            // The message depends on the trimmed confirmation text. For example, "  " trims to ""
            // and gets invalid_confirm_password, while any non-empty text gets not_match_password.
            final String text = Objects.requireNonNull(confirmPassInput.getText()).toString().trim();
            confirmPassLayout.setError(getString(TextUtils.isEmpty(text) ? R.string.invalid_confirm_password : R.string.not_match_password));

            if (confirmWatcher == null) {
                confirmWatcher = new MyTextWatcher();
                confirmWatcher.setOnTextChangeListener(ForgotPassActivity.this::handleConfirmTextChanged);
                confirmPassInput.addTextChangedListener(confirmWatcher);
            }
        } else {
            confirmPassLayout.setErrorEnabled(false);
        }
    }

    @Override
    public void showError(@Nullable AppError error) {
        // Errors without a message are dropped without any feedback.
        if (error != null  && error.getMessage() != null) {
            final String message = error.getMessage();
            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showPassValid(boolean isValid) {
        if (!isValid) {
            passLayout.setError(getString(R.string.invalid_password));

            if (passWatcher == null) {
                passWatcher = new MyTextWatcher();
                passWatcher.setOnTextChangeListener(ForgotPassActivity.this::handlePassTextChanged);
                passInput.addTextChangedListener(passWatcher);
            }
        } else {
            passLayout.setErrorEnabled(false);
        }
    }

    /**
     * All three text handlers discard start, before and count and pass only the new text to the
     * presenter.
     */
    private void handleConfirmTextChanged(CharSequence s, int start, int before, int count) {
        processConfirmChangeListener(s);
    }

    private void handleCodeTextChanged(CharSequence s, int start, int before, int count) {
        processCodeChangeListener(s);
    }

    private void handlePassTextChanged(CharSequence s, int start, int before, int count) {
        processPassChangeListener(s);
    }

    private void handleSubmitClick(View view) {
        processLoginClick();
    }

    private void processConfirmChangeListener(CharSequence s) {
        if (getPresenter() != null) {
            ((IForgotPA.VA) getPresenter()).onConfirmUpdated(s.toString());
        }
    }

    private void processCodeChangeListener(CharSequence s) {
        if (getPresenter() != null) {
            ((IForgotPA.VA) getPresenter()).onCodeUpdated(s.toString());
        }
    }

    private void processPassChangeListener(CharSequence s) {
        if (getPresenter() != null) {
            ((IForgotPA.VA) getPresenter()).onPassUpdated(s.toString());
        }
    }

    private void processLoginClick() {
        // All three values are trimmed before they are sent, and requireNonNull throws if any
        // input has no text buffer.
        if (getPresenter() != null) {
            ((IForgotPA.VA) getPresenter()).onSubmitClick(
                    Objects.requireNonNull(resetCodeInput.getText()).toString().trim(),
                    Objects.requireNonNull(passInput.getText()).toString().trim(),
                    Objects.requireNonNull(confirmPassInput.getText()).toString().trim());
        }
    }
}
