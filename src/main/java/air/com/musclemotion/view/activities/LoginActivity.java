/*
 * Runs the email-and-password login screen as the view half of a presenter pair. Clicks and typed
 * text go to a LoginPresenter, which answers through the ILoginVA callbacks: showMailValid and
 * showPassValid, setSignInEnabled, showError, goNext and showSignUpDialog. A field's first invalid
 * result attaches a text watcher, so each later edit is sent back to the presenter for rechecking.
 * A settings popup, shown after showSettingsOption, switches between two fixed backend base URLs
 * kept under the "sp_server" preference, then refreshes dependent data and tells the presenter.
 * Injection must run first in setupContent, before the base setup and before any listener can
 * reach the injected fields.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.MyTextWatcher;
import air.com.musclemotion.common.tracking.PositiveExperienceProvider;
import air.com.musclemotion.entities.AdjustHelper;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.ILoginPA;
import air.com.musclemotion.interfaces.view.ILoginVA;
import air.com.musclemotion.network.NetworkConstants;
import air.com.musclemotion.presenter.LoginPresenter;
import air.com.musclemotion.utils.AppAnalyticsEvents;
import air.com.musclemotion.utils.AppModernDialogBuilder;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.utils.BannerManager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.app.NavUtils;

import butterknife.BindView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Each call to the presenter goes through getPresenter(), a cast to ILoginPA.VA and a null check,
 * so a forwarding method does nothing when no presenter is attached.
 */
public class LoginActivity extends BaseSignInActivity implements ILoginVA {
    /**
     * Returned by getTagName.
     */
    public static final String TAG = LoginActivity.class.getSimpleName();

    /**
     * Read by showMenu and written by saveServer under the key "sp_server".
     */
    @Inject
    public SharedPreferences preferences;

    /**
     * Refreshed by saveServer after each backend switch, together with bannerManager.
     */
    @Inject
    public PositiveExperienceProvider positiveExperienceProvider;

    @Inject
    public BannerManager bannerManager;

    /**
     * Optional in the layout: the binding leaves it null when the view is absent, so every use is
     * null-checked.
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.or_text_view)
    @Nullable
    public TextView orTextView;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.forgot_label)
    public TextView forgotPassButton;

    /**
     * Optional like orTextView; the click listener and label are set only when the button exists.
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.facebook_login)
    @Nullable
    public MaterialButton fbLoginButton;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.google_login)
    @Nullable
    public MaterialButton googleLoginButton;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.settings_menu)
    public ImageView settingsMenu;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.sign_in_button)
    public MaterialButton signInButton;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.email_layout)
    public TextInputLayout mailLayout;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.pass_layout)
    public TextInputLayout passLayout;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.email_input)
    public AppCompatEditText mailInput;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.pass_input)
    public AppCompatEditText passInput;

    /**
     * Each watcher stays null until the presenter first reports its field invalid. The null check
     * in showMailValid and showPassValid keeps it to one watcher per field, and showSettingsOption
     * detaches both and resets them to null.
     */
    private MyTextWatcher mailWatcher;
    private MyTextWatcher passWatcher;

    /**
     * Receives the tracking calls for sign-in clicks and for the reported login method.
     */
    private final AdjustHelper adjustHelper = new AdjustHelper();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public final IBasePA.VA createPresenter() {
        // Passes this activity as the view, so the presenter's calls come back into the ILoginVA
        // methods below.
        return new LoginPresenter(this);
    }

    @Override
    public final void setupContent(Bundle savedInstanceState) {
        // Injection comes first, so preferences, positiveExperienceProvider and bannerManager are
        // set before any listener wired below can reach saveServer.
        injector().inject(this);

        super.setupContent(savedInstanceState);
        // ADJUST_RESIZE shrinks the window when the soft keyboard opens, so the inputs and the
        // sign-in button are not hidden behind it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        forgotPassButton.setOnClickListener(v -> invokeForgotClick(v));

        if (fbLoginButton != null) {
            fbLoginButton.setOnClickListener(v -> invokeFbLoginClick(v));
        }

        if (googleLoginButton != null) {
            googleLoginButton.setOnClickListener(v -> invokeGoogleLoginClick(v));
        }

        signInButton.setOnClickListener(v -> invokeSignInClick(v));

        settingsMenu.setOnClickListener(v -> invokeSettingsMenuClick(v));

        // The Up arrow is handled in onOptionsItemSelected through finishScreen.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public final void setTextToAllViews(@Nullable Resources resources) {
        super.setTextToAllViews(resources);

        setTitle(getString(R.string.auth_log_in));
        if (orTextView != null) {
            orTextView.setText(getString(R.string.auth_or));
        }
        mailLayout.setHint(getString(R.string.auth_email_hint));
        passLayout.setHint(getString(R.string.auth_pass_hint));
        signInButton.setText(R.string.auth_log_in);
        forgotPassButton.setText(R.string.auth_forgot_pass);
        if (fbLoginButton != null) {
            fbLoginButton.setText(getString(R.string.continue_with_facebook));
        }
        if (googleLoginButton != null) {
            googleLoginButton.setText(getString(R.string.continue_with_google));
        }

        // An error is only re-set when the layout already shows one, so a text refresh
        // re-translates a visible message without turning on errors for untouched fields.
        if (mailLayout.isErrorEnabled()) {
            mailLayout.setError(getString(R.string.invalid_mail));
        }
        if (passLayout.isErrorEnabled()) {
            passLayout.setError(getString(R.string.invalid_pass));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs the screen-view event on each creation, then lets the presenter start its work.
        AppAnalyticsEvents.BIEvents.oldOnboardingLogIn_view();
        if (getPresenter() != null) {
            ((ILoginPA.VA) getPresenter()).onViewCreated();
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not just pop this activity: it takes the same parent-navigation path as the Up
        // arrow.
        finishScreen();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar Up arrow; the keyboard is hidden before leaving.
        if (item.getItemId() == android.R.id.home) {
            AppUtils.hideKeyBoard(this);
            finishScreen();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded unfiltered, and the presenter decides which request codes
        // matter.
        super.onActivityResult(requestCode, resultCode, data);
        if (getPresenter() != null) {
            ((ILoginPA.VA) getPresenter()).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void showPassValid(boolean isValid) {
        if (!isValid) {
            passLayout.setError(getString(R.string.invalid_pass));
            if (passWatcher == null) {
                passWatcher = new MyTextWatcher();
                passWatcher.setOnTextChangeListener(this::invokePassChanged);
                passInput.addTextChangedListener(passWatcher);
            }
        } else {
            passLayout.setErrorEnabled(false);
        }
    }

    @Override
    public void showMailValid(boolean isValid) {
        if (!isValid) {
            mailLayout.setError(getString(R.string.invalid_mail));
            if (mailWatcher == null) {
                mailWatcher = new MyTextWatcher();
                mailWatcher.setOnTextChangeListener(this::invokeMailChanged);
                mailInput.addTextChangedListener(mailWatcher);

            }
        } else {
            mailLayout.setErrorEnabled(false);
        }
    }

    @Override
    public void setSignInEnabled(boolean isEnabled) {
        signInButton.setEnabled(isEnabled);
    }

    @Override
    public void showError(@Nullable AppError error) {
        if (error == null || error.getMessage() == null) {
            return;
        }
        String message = error.getMessage();
        if (coordinator != null) {
            Snackbar.make(coordinator, message, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void showSettingsOption() {
        // The watchers are removed before the fields are emptied. Otherwise setText("") would fire
        // them and send empty strings to the presenter for validation.
        mailInput.removeTextChangedListener(mailWatcher);
        passInput.removeTextChangedListener(passWatcher);
        mailWatcher = null;
        passWatcher = null;
        if (mailLayout.isErrorEnabled()) {
            mailLayout.setErrorEnabled(false);
        }
        if (passLayout.isErrorEnabled()) {
            passLayout.setErrorEnabled(false);
        }
        mailInput.setText("");
        passInput.setText("");
        // Focus moves to the root container so neither input keeps the caret once the form is
        // cleared.
        ViewGroup rootView = getContainer();
        assert rootView != null;
        rootView.requestFocus();
        settingsMenu.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSignUpDialog() {
        // The dialog's confirming action is continueListener, which leads to goSignUp.
        AppModernDialogBuilder.showTermsDialog(this, getString(R.string.auth_log_in),
            getString(R.string.need_sign_up), continueListener);
    }

    @Override
    public void goForget() {
        logClickEvent("change_password");
        launchActivity(ForgetPassActivity.class, false);
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public void goNext() {
        Intent intent = HomeScreenActivity.createIntent(this, true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        launchIntent(intent, true);
    }

    @Override
    public void goSignUp() {
        logClickEvent("sign_up");
        // The auth entry point is saved as "onboarding" before SignUpActivity opens.
        AppAnalyticsEvents.BIEvents.saveEntryPointAuth("onboarding");
        launchActivity(SignUpActivity.class, true);
    }

    @Override
    public void logLoginMethodEvent(String method) {
        // Logs a "login" event whose "method" parameter is the given string, under this screen's
        // analytics class.
        App.logFirebaseAnalytics(
            "login",
            "method",
            method,
            this,
            getScreenClass(),
            null);
    }

    @Override
    public void getAuthenticationType(String authType, boolean isNewUser) {
        if (authType.equals("auth_google")) {
            adjustHelper.onTrackLoginGoogleClick();
        } else if (authType.equals("auth_fb")) {
            adjustHelper.onTrackLoginFacebookClick();
        } else {
            adjustHelper.onTrackLoginEmailClick();
        }

        if (isNewUser) {
            adjustHelper.onTrackLoginGuestClick();
        }

    }

    /**
     * The presenter is called first, then the tracking event, which is recorded even when no
     * presenter is attached.
     */
    private void invokeGoogleLoginClick(View view) {
        processGoogleLoginClick();
        adjustHelper.onTrackUpGoogleClick();
    }

    private void invokeFbLoginClick(View view) {
        processFbLoginClick();
        adjustHelper.onTrackUpFacebookClick();
    }

    /**
     * Adapts the watcher's four-argument callback; only the text is passed on.
     */
    private void invokePassChanged(CharSequence charSequence, int start, int before, int count) {
        processPassChangeListener(charSequence);
    }

    private void finishScreen() {
        // The parent activity comes from the manifest. When it must open in a new task
        // (shouldUpRecreateTask), the flags start that task fresh; otherwise the parent intent is
        // launched unchanged.
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        if (upIntent != null && NavUtils.shouldUpRecreateTask(this, upIntent)) {
            upIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        launchIntent(upIntent, true);
    }

    private void invokeSettingsMenuClick(View view) {
        showMenu();
    }

    private void invokeForgotClick(View view) {
        processForgotClick();
    }

    private void invokeSignInClick(View view) {
        processSignInClick();
        adjustHelper.onTrackUpEmailClick();
    }

    private void invokeMailChanged(CharSequence charSequence, int start, int before, int count) {
        processMailChangeListener(charSequence);
    }

    /**
     * The type string is the event name, logged with no parameter.
     */
    private void logClickEvent(String type) {
        App.logFirebaseAnalytics(
                type,
                null,
                this,
                getScreenClass(),
                null);
    }

    /**
     * requireNonNull makes a null Editable fail at once with NullPointerException instead of
     * passing null to the presenter.
     */
    private void processSignInClick() {
        if (getPresenter() != null) {
            ((ILoginPA.VA) getPresenter()).onSignInClick(Objects.requireNonNull(mailInput.getText()).toString(),
                    Objects.requireNonNull(passInput.getText()).toString());
        }
    }

    private void processForgotClick() {
        if (getPresenter() != null) {
            ((ILoginPA.VA) getPresenter()).onForgotPassClick();
        }
    }

    private void processGoogleLoginClick() {
        if (getPresenter() != null) {
            ((ILoginPA.VA) getPresenter()).onGoogleLoginClick();
        }
    }

    private void processFbLoginClick() {
        if (getPresenter() != null) {
            ((ILoginPA.VA) getPresenter()).onFbLoginClick();
        }
    }

    private void processPassChangeListener(CharSequence charSequence) {
        if (getPresenter() != null) {
            ((ILoginPA.VA) getPresenter()).onPassUpdated(charSequence.toString());
        }
    }

    private void processMailChangeListener(CharSequence charSequence) {
        if (getPresenter() != null) {
            ((ILoginPA.VA) getPresenter()).onMailUpdated(charSequence.toString());
        }
    }

    // Popup that lets the user switch between the PROD and QA backends
    @SuppressLint("SetTextI18n")
    private void showMenu() {
        // Without the inflater service the popup is not shown at all.
        LayoutInflater inflater = (LayoutInflater) getSystemService (Context.LAYOUT_INFLATER_SERVICE);
        if (inflater == null) {
            return;
        }
        View popupView = inflater.inflate(R.layout.login_menu_layout, null, false);


        // Falls back to NetworkConstants' default URL. A stored value that matches neither known
        // URL leaves both rows without a check mark.
        String savedServer = preferences.getString("sp_server", NetworkConstants.getDefaultServerUrl());

        View prodView = popupView.findViewById(R.id.prod_item);
        TextView prodNameTV = popupView.findViewById(R.id.title);
        prodNameTV.setText("PROD");

        TextView prodUrlTV = popupView.findViewById(R.id.name);
        prodUrlTV.setText("https://app.backend-host.example/api/v1/");

        View qaNewView = popupView.findViewById(R.id.qa_item);
        TextView qaNewNameTV = qaNewView.findViewById(R.id.title);
        qaNewNameTV.setText("QA new");

        TextView qaNewUrlTV = qaNewView.findViewById(R.id.name);
        qaNewUrlTV.setText("https://qa.backend-host.example/api/v1/");

        if (savedServer.equals("https://app.backend-host.example/api/v1/")) {
            selectServer(prodView, qaNewView);
        } else if (savedServer.equals("https://qa.backend-host.example/api/v1/")) {
            selectServer(qaNewView, prodView);
        }

        // Popup width is 90% of the screen, truncated to int: 1080 px gives 972 px.
        int width = (int) (getScreenWidth() * 0.9);
        int height = LinearLayout.LayoutParams.WRAP_CONTENT;

        // The last argument makes the popup focusable, so it takes input and Back dismisses it.
        PopupWindow popupWindow = new PopupWindow(popupView, width, height, true);

        prodView.setOnClickListener(v -> invokeProdServerClick(popupWindow, prodView, qaNewView, v));
        qaNewView.setOnClickListener(v -> invokeQaServerClick(popupWindow, qaNewView, prodView, v));

        popupWindow.setContentView(popupView);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // A non-null background lets touches outside the popup dismiss it; transparency keeps the
        // layout's own look.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Anchored just below the settings icon.
        popupWindow.showAsDropDown(settingsMenu);
    }

    private int getScreenWidth() {
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    /**
     * Hides the check mark on every row in views, then shows it on viewToSelect, so exactly one of
     * the passed rows ends up marked.
     */
    private void selectServer(View viewToSelect, View... views) {
        for (View emptyView : views) {
            emptyView.findViewById(R.id.check_view).setVisibility(View.INVISIBLE);
        }
        viewToSelect.findViewById(R.id.check_view).setVisibility(View.VISIBLE);
    }

    /**
     * The popup is dismissed first, then the check marks are updated and the PROD URL is saved.
     */
    private void invokeProdServerClick(PopupWindow popupWindow, View viewToSelect, View view, View v) {
        popupWindow.dismiss();
        selectServer(viewToSelect, view);
        saveServer("https://app.backend-host.example/api/v1/");
    }

    /**
     * Same steps as invokeProdServerClick, saving the QA URL.
     */
    private void invokeQaServerClick(PopupWindow popupWindow, View viewToSelect, View viewToDeselect, View v) {
        popupWindow.dismiss();
        selectServer(viewToSelect, viewToDeselect);
        saveServer("https://qa.backend-host.example/api/v1/");
    }

    private void saveServer(String newServer) {
        // apply() updates the in-memory preferences at once and writes to disk later, so later
        // reads of "sp_server" already return newServer.
        preferences.edit()
                .putString("sp_server", newServer)
                .apply();
        // The refreshes and the presenter notice come after the write, so anything among them that
        // reads "sp_server" sees the new URL.
        positiveExperienceProvider.updateData();
        bannerManager.reloadBannerInfo();
        if (getPresenter() != null) {
            ((ILoginPA.VA) getPresenter()).serverChanged();
        }
    }

    @Override
    @NotNull
    public final String getScreenName() {
        return "LoginActivity";
    }

    @Override
    @NotNull
    public final String getScreenClass() {
        return "log_in";
    }

    /**
     * Starts sign-up whichever dialog button fires it, since which is ignored.
     */
    private final DialogInterface.OnClickListener continueListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            goSignUp();
        }
    };
}
