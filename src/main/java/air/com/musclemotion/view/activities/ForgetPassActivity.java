/*
 * First password-reset screen: the user enters an email and taps restore, which hides the keyboard
 * and passes the text to ForgetPresenter. The presenter calls back through showMailValid,
 * setRestoreEnabled, showError or goNext. goNext opens ForgotPassActivity with the email and
 * isSimpleFinish set to false. After the first invalid result, a text watcher is attached so that
 * every edit is sent to the presenter again.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.MyTextWatcher;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IForgetPA;
import air.com.musclemotion.interfaces.view.IForgetVA;
import air.com.musclemotion.presenter.ForgetPresenter;
import air.com.musclemotion.utils.AppUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

public class ForgetPassActivity extends BaseViewActivity implements IForgetVA {

    public final static String TAG = ForgetPassActivity.class.getSimpleName();
    /**
     * ForgetPassActivity_ViewBinding fills these fields by resource id and sets them back to null
     * in unbind.
     */
    @BindView(R.id.restore_button)
    @SuppressLint("NonConstantResourceId")
    public MaterialButton restoreButton;

    @BindView(R.id.email_layout)
    @SuppressLint("NonConstantResourceId")
    public TextInputLayout mailLayout;

    @BindView(R.id.email_input)
    @SuppressLint("NonConstantResourceId")
    public AppCompatEditText mailInput;

    /**
     * Created lazily on the first invalid email and then kept, so at most one watcher is ever
     * added to mailInput.
     */
    private MyTextWatcher mailWatcher;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_forget;
    }

    @Override
    public final boolean isBannerEnabled() {
        return false;
    }

    @Override
    public final void setupContent(Bundle savedInstanceState) {
        App.logScreenLaunch(this, "restore_password", null);
        restoreButton.setOnClickListener(this::onRestoreButtonClick);

        if (getPresenter() != null) {
            ((IForgetPA.VA) getPresenter()).onViewCreated();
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
        return new ForgetPresenter(this);
    }


    @Override
    public void goNext(String mail) {
        App.logFirebaseAnalytics("restore_password", "email", mail, this, "restore_password", null);
        // Passing false makes ForgotPassActivity open LoginActivity after a successful reset
        // instead of just finishing.
        Intent intent = ForgotPassActivity.prepareIntent(this, mail, false);
        launchIntent(intent, true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar up arrow, enabled in setupContent, closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setRestoreEnabled(boolean enabled) {
        restoreButton.setEnabled(enabled);
    }

    @Override
    public void showError(@Nullable AppError error) {
        // Errors without a message are dropped without any feedback.
        if (error != null && error.getMessage() != null) {
            showSimpleToast(error.getMessage());
        }
    }

    @Override
    public void showMailValid(boolean isValid) {
        if (!isValid) {
            // Setting the error text also turns the error display on; setErrorEnabled(false) in
            // the valid branch hides it again.
            mailLayout.setError(getString(R.string.invalid_mail));

            if (mailWatcher == null) {
                mailWatcher = new MyTextWatcher();
                mailWatcher.setOnTextChangeListener(ForgetPassActivity.this::handleMailTextChanged);
                // From here on, every edit sends the new text to onMailUpdated so the presenter
                // can validate it again.
                mailInput.addTextChangedListener(mailWatcher);
            }
        } else {
            mailLayout.setErrorEnabled(false);
        }
    }

    /**
     * Adapts the watcher's four-argument callback; only the new text is used.
     */
    private void handleMailTextChanged(CharSequence s, int start, int before, int count) {
        processMailChangeListener(s);
    }

    private void processMailChangeListener(CharSequence s) {
        if (getPresenter() != null) {
            ((IForgetPA.VA) getPresenter()).onMailUpdated(s.toString());
        }
    }

    private void onRestoreButtonClick(View view) {
        processRestoreClick();
    }

    private void processRestoreClick() {
        // The text is sent untrimmed, and requireNonNull throws if the input has no text buffer.
        if (getPresenter() != null) {
            AppUtils.hideKeyBoard(this);
            ((IForgetPA.VA) getPresenter()).onRestorePassClick(Objects.requireNonNull(mailInput.getText()).toString());
        }
    }
}
