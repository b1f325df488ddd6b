/*
 * Shows the user's profile: name, email, paid status, expiry date, build version, auto-renewal
 * controls, an inline language picker and account deletion. The presenter from createPresenter is
 * told onViewCreated in onCreate. It then fills the screen through the IBaseProfileVA callbacks
 * such as showUserInfo, showEnabledAutoRenewal and showBuildsInfo. User actions go back to it by
 * casting getPresenter() to IBaseProfilePA.VA. The email saved by showUserInfo is shared by the
 * password-restore, cancel-by-email, delete-account and send-logs actions. Leaving with a changed
 * language first needs a confirmation dialog, and whether it was open survives activity recreation
 * through the saved state.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IBaseProfilePA;
import air.com.musclemotion.interfaces.view.IBaseProfileVA;
import air.com.musclemotion.presenter.BaseProfilePresenter;
import air.com.musclemotion.utils.AppModernDialogBuilder;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.utils.DialogBuilder;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * Each call into the presenter is guarded by a non-null check on getPresenter(), so an action
 * fired while no presenter exists does nothing.
 */
public abstract class BaseProfileActivity<PA extends IBaseProfilePA.VA> extends BaseLanguageActivity implements IBaseProfileVA {

    private static String selectedNewLanguage;
    /**
     * Bundle key for whether the change-language dialog was open. onSaveInstanceState writes it
     * and onRestoreInstanceState reads it to reopen the dialog.
     */
    private final String CHANGE_LANGUAGE_ON_BASE_PROFILE = "change_language_on_base_profile";
    /**
     * Runs the delayed progress view. Its pending messages are cleared before each new post, in
     * onDestroy and in syncDataCleared, so a late callback does not run on a finished screen.
     */
    private final Handler mHandler = new Handler();
    @BindView(R.id.arrow)
    public ImageView selectedLanguageArrow;
    @BindView(R.id.status_input)
    public AppCompatEditText paidStatusTV;
    @BindView(R.id.line_3)
    public View line;
    @BindView(R.id.choose_language)
    public TextView chooseLanguage;
    @BindView(R.id.selected_language)
    public TextView selectedLanguage;
    @BindView(R.id.cancel_renewal)
    public TextView cancelRenewal;
    @BindView(R.id.language_clickable)
    public View languageClickable;
    @BindView(R.id.languages_container)
    public View languagesContainer;
    @BindView(R.id.scroll_view)
    public ScrollView scrollView;
    @BindView(R.id.version_number_text_view)
    public TextView versionNumberTextView;
    @BindView(R.id.line_8)
    public View line8;
    @BindView(R.id.delete_icon)
    public ImageView deleteIcon;
    @BindView(R.id.delete_label)
    public TextView deleteLabel;
    @BindView(R.id.delete_account)
    public TextView deleteAccount;
    @BindView(R.id.deleteBtn)
    public MaterialButton deleteAccountBtn;
    /**
     * Account email from the last showUserInfo call. When it is null or empty, password restore
     * and the cancellation email do nothing.
     */
    private String email;

    /**
     * When several languages are allowed, tapping the language row toggles the inline list.
     * Otherwise every language view, including its divider line, is removed from the layout.
     */
    private void initLanguageViews() {
        if (AppUtils.canUseMultiLanguages()) {
            languageClickable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateLanguagesListVisibility();
                }
            });
        } else {
            findViewById(R.id.language_icon).setVisibility(View.GONE);
            languageClickable.setVisibility(View.GONE);
            selectedLanguage.setVisibility(View.GONE);
            selectedLanguageArrow.setVisibility(View.GONE);
            chooseLanguage.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the renewal row and its divider. line_6 is set INVISIBLE, not GONE, so it still takes
     * up its space.
     */
    private void makeRenewalViewsVisible() {
        findViewById(R.id.line_5).setVisibility(View.VISIBLE);
        findViewById(R.id.renewal_icon).setVisibility(View.VISIBLE);
        cancelRenewal.setVisibility(View.VISIBLE);
        findViewById(R.id.line_6).setVisibility(View.INVISIBLE);
    }

    /**
     * CLEAR_TASK with NEW_TASK empties the current task before the home screen starts, so back
     * cannot return to screens opened before the restart.
     */
    private void restartFromHomeScreen() {
        Intent intent = HomeScreenActivity.createIntent(this, false);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Turns the arrow about its centre for 200 ms. A true argument turns it from 90 back to 0
     * degrees, false turns it from 0 to 90. Fill-after on both the set and the animation keeps the
     * arrow at its final angle.
     */
    private void rotate(boolean isShowList) {
        AnimationSet set = new AnimationSet(true);
        set.setInterpolator(new DecelerateInterpolator());
        set.setFillAfter(true);
        set.setFillEnabled(true);

        Animation animation;
        if (isShowList) {
            animation = new RotateAnimation(90, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        } else {
            animation = new RotateAnimation(0, 90, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        }
        animation.setDuration(200);
        animation.setFillAfter(true);
        set.addAnimation(animation);
        selectedLanguageArrow.startAnimation(set);
    }

    private void setupTextViews() {
        setTitle(getString(R.string.drawer_profile));
    }

    /**
     * Confirming picks the cancel route by billing source. Stripe iOS subscriptions go to a
     * support email, Stripe Android ones to the Google Play subscriptions page, and all others to
     * the presenter's cancelAutoRenewal with the uuid and legacy flag.
     */
    private void showCancelAutoRenewalDialog(final String uuid, final boolean isLegacy, final boolean isStripeIos, final boolean isStripeAndroid, final String planId) {
        AppModernDialogBuilder.showCancelRenewalDialog(this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (getPresenter() != null) {
                    if (isStripeIos) {
                        sendCancelSubscriptionEmail();
                    } else if (isStripeAndroid) {
                        // Send to Play Store
                        final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                        try {
                            // The sku is subs:<package>:<planId>, and the URL adds -id after it.
                            // With plan p1 the query reads
                            // sku=subs:<package>:p1-id&package=<package>.
                            String sku = getPresenter() != null ? "subs" + ":" + appPackageName + ":" + planId : "";
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/account/subscriptions?sku=" + sku + "-id&package=" + appPackageName)));
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                            sendCancelSubscriptionEmail();
                        }
                    } else {
                        ((IBaseProfilePA.VA) getPresenter()).cancelAutoRenewal(uuid, isLegacy);
                    }
                }
            }
        });
    }

    /**
     * Accepting saves the chosen language locally, shows the progress view after 300 ms and asks
     * the presenter to send the language to the server. Cancelling leaves the screen without
     * calling saveLanguageToApp.
     */
    private void showConfirmationDialog() {
        AppModernDialogBuilder.showChangeLanguageDialog(this, getString(R.string.change_language_message), new DialogBuilder.InputDialogListener() {
            @Override
            public void onAccept(CharSequence input) {
                if (getPresenter() != null) {
                    saveLanguageToApp(getSelectedNewLanguage());
                    // Drops any earlier pending post so only the latest delayed progress call is
                    // left.
                    mHandler.removeCallbacksAndMessages(null);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showProgressView();
                        }
                    }, 300);
                    ((IBaseProfilePA.VA) getPresenter()).sendLanguageToTheServer();
                }
            }

            @Override
            public void onCancel() {
                // Calls the parent's back handling directly. This class's onBackPressed would
                // check isLanguageChanged again and could reopen this dialog.
                BaseProfileActivity.super.onBackPressed();
            }
        });
        // Marks the dialog as open so onSaveInstanceState records it and a recreated screen shows
        // it again.
        AppModernDialogBuilder.isShowChangeLanguageDialog = true;
        selectedNewLanguage = getSelectedNewLanguage();
    }

    /**
     * Switches the list between VISIBLE and GONE. After showing it, the scroll is posted so it
     * runs once the list has been laid out. The arrow is turned to match.
     */
    private void updateLanguagesListVisibility() {
        int visibility = languagesContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        languagesContainer.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            languagesContainer.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.scrollTo(0, scrollView.getBottom());
                }
            });
        }
        // The argument is true when the list has just been hidden. Hiding turns the arrow back to
        // 0 degrees and showing turns it to 90.
        rotate(visibility != View.VISIBLE);
    }

    /**
     * Opens an email app addressed to support, with the account email added to the subject. It
     * returns early when no email is known, and shows a toast when no email app can handle the
     * request.
     */
    public final void sendCancelSubscriptionEmail() {
        if (TextUtils.isEmpty(email)) {
            return;
        }
        try {
            AppUtils.showEmailApplication(this, getString(R.string.support_email), getString(R.string.email_subject_cancel_subscription) + email,
                    String.format(getString(R.string.email_message_cancel_subscription), "p".toUpperCase() + "osture"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, getString(R.string.email_error), Toast.LENGTH_SHORT).show();
        }
    }

    @NotNull
    @Override
    public final String getScreenName() {
        return "BaseProfileActivity";
    }

    @NotNull
    @Override
    public final String getScreenClass() {
        return "profile";
    }

    @Override
    public final IBasePA.VA createPresenter() {
        return new BaseProfilePresenter<>(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.profile_layout;
    }

    @Override
    public final void setTextToAllViews(@Nullable Resources resources) {
    }

    /**
     * Shows the display name that getLanguageByCode gives for the code.
     */
    @Override
    public final void selectLanguage(@NonNull String code) {
        selectedLanguage.setText(getLanguageByCode(code));
    }

    /**
     * Gives first focus to the logo view, then sets up the language rows, the title and the up
     * arrow in the action bar.
     */
    @Override
    public final void setupContent(Bundle savedInstanceState) {
        findViewById(R.id.logo).requestFocus();
        initLanguageViews();
        setupTextViews();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public View getCurrentlyFocusedView() {
        return null;
    }

    @Override
    public String getTagName() {
        return "BaseProfileActivity";
    }

    public Handler getmHandler() {
        return mHandler;
    }

    /**
     * Clearing the task leaves the login screen as the only activity.
     */
    @Override
    public void logout() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * A changed language must be confirmed before leaving. Otherwise back works as usual.
     */
    @Override
    public void onBackPressed() {
        if (isLanguageChanged()) {
            showConfirmationDialog();
        } else {
            super.onBackPressed();
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is started only after super.onCreate, and the bound fields below are used
        // after it too.
        if (getPresenter() != null) {
            ((IBaseProfilePA.VA) getPresenter()).onViewCreated();
        }
        // Guests get no delete-account row. Signed-in users get a button whose dialog shows their
        // stored email; confirming it asks the presenter to delete the account.
        if (App.getApp().isGuest()) {
            line8.setVisibility(View.GONE);
            deleteIcon.setVisibility(View.GONE);
            deleteLabel.setVisibility(View.GONE);
            deleteAccount.setVisibility(View.GONE);
            deleteAccountBtn.setVisibility(View.GONE);
        } else {
            deleteAccountBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppModernDialogBuilder.showDeleteAccountDialog(BaseProfileActivity.this, email, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (getPresenter() != null) {
                                ((IBaseProfilePA.VA) getPresenter()).deleteAccount();
                            }
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow follows the same rule as back. super.onBackPressed is called
                // because the language check has already been made here.
                if (isLanguageChanged()) {
                    showConfirmationDialog();
                } else {
                    super.onBackPressed();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Reopens the language confirmation if it was showing when the state was saved. A missing
        // key counts as false.
        if (savedInstanceState.getBoolean(CHANGE_LANGUAGE_ON_BASE_PROFILE, false)) {
            showConfirmationDialog();
        }
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the static dialog flag that showConfirmationDialog sets.
        outState.putBoolean(CHANGE_LANGUAGE_ON_BASE_PROFILE, AppModernDialogBuilder.isShowChangeLanguageDialog);
    }

    @Override
    public final int getTransparentColor() {
        return ContextCompat.getColor(this, R.color.selected_language_item);
    }

    /**
     * Hides the renewal row and its divider. line_6 keeps whatever visibility it had.
     */
    @Override
    public void setInvisibleAutoRenewal() {
        findViewById(R.id.line_5).setVisibility(View.GONE);
        findViewById(R.id.renewal_icon).setVisibility(View.GONE);
        cancelRenewal.setVisibility(View.GONE);
    }

    /**
     * QA builds show both version name and version code: name N and code C give "QA - <N> - <C>".
     * Other builds show the localized version label and the name. Tapping the text sends logs
     * through the presenter with the email and that same text. If the package lookup fails, no
     * text or listener is set.
     */
    @Override
    public void showBuildsInfo(final boolean isQa) {
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            final String versionNumber = pInfo.versionName;
            final String versionText;
            if (isQa) {
                versionText = "QA - " + "<" + versionNumber + "> - " + "<" + pInfo.versionCode + ">";
            } else {
                versionText = getString(R.string.version) + " " + versionNumber;
            }
            versionNumberTextView.setText(versionText);
            versionNumberTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getPresenter() != null) {
                        ((IBaseProfilePA.VA) getPresenter()).sendLogs(email, versionText);
                    }
                }
            });
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Here renewal can only be cancelled by email, so tapping the row opens the email app at once,
     * with no confirmation dialog.
     */
    @Override
    public void showCancelAutoRenewalViaEmail() {
        cancelRenewal.setText(R.string.cancel_auto_renewal);
        cancelRenewal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCancelSubscriptionEmail();
            }
        });
        makeRenewalViewsVisible();
    }

    /**
     * Shows the disabled state and removes any click listener set earlier by the other show
     * methods, so the row no longer reacts to taps.
     */
    @Override
    public void showCanceledAutoRenewal() {
        cancelRenewal.setText(R.string.auto_renewal_disabled);
        cancelRenewal.setOnClickListener(null);
        makeRenewalViewsVisible();
    }

    @Override
    public void showConfirmationPassword(String password) {
        launchIntent(ForgotPassActivity.prepareIntent(this, password, true), false);
    }

    /**
     * The row's click opens the cancel dialog with the subscription details captured in this call.
     */
    @Override
    public void showEnabledAutoRenewal(final String uuid, final boolean isLegacy, final boolean isStripeIos, final boolean isStripeAndroid, final String planId) {
        cancelRenewal.setText(R.string.cancel_auto_renewal);
        cancelRenewal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCancelAutoRenewalDialog(uuid, isLegacy, isStripeIos, isStripeAndroid, planId);
            }
        });
        makeRenewalViewsVisible();
    }

    @Override
    public void showError(@Nullable AppError error) {
        // Null errors are ignored.
        if (error != null) {
            showSimpleToast(error.getMessage());
        }
    }

    @Override
    public void showExpiryDate(long expiryTimestamp, String language) {
        // The timestamp is in seconds and is multiplied by 1000 for Date, so 86400 is one day
        // after the epoch. It is formatted as "MMM d, yyyy" in the given language. Zero or
        // negative values leave the expiry row hidden.
        if (expiryTimestamp > 0) {
            findViewById(R.id.expiration_layout).setVisibility(View.VISIBLE);
            ((AppCompatEditText) findViewById(R.id.expiration_input)).setText(new SimpleDateFormat("MMM d, yyyy", new Locale(language)).format(new Date(1000 * expiryTimestamp)));
        }
    }

    @OnClick(R.id.forgot_label)
    @SuppressLint("NonConstantResourceId")
    public void showForgetPassScreen() {
        // With a known email, logs an analytics event and asks the presenter to start a password
        // restore. Without one, it only writes an error log.
        if (!TextUtils.isEmpty(email)) {
            if (getPresenter() != null) {
                App.logFirebaseAnalytics("forgot_password", null, this, "profile", null);
                ((IBaseProfilePA.VA) getPresenter()).attemptRestore(email);
            }
        } else {
            Logger.e("BaseProfileActivity", "showForgetPassScreen() - email is empty");
        }
    }

    @Override
    public void showLanguage(String language) {
        changeInitialLanguage(language);
    }

    @Override
    public void showUserInfo(String name, String email, String language, long expiryTimestamp, boolean isPaidEmployee) {
        // Stores the email for the other actions. The password rows are hidden when it equals the
        // guest string.
        this.email = email;
        if (!TextUtils.isEmpty(email) && email.equals(getString(R.string.guest))) {
            findViewById(R.id.password_icon).setVisibility(View.GONE);
            findViewById(R.id.line_4).setVisibility(View.GONE);
            findViewById(R.id.forgot_label).setVisibility(View.GONE);
        }
        ((AppCompatEditText) findViewById(R.id.name_input)).setText(TextUtils.isEmpty(name) ? " " : name);
        ((AppCompatEditText) findViewById(R.id.email_input)).setText(TextUtils.isEmpty(email) ? " " : email);
        paidStatusTV.setText(isPaidEmployee ? R.string.full_access : R.string.free_version);
        showLanguage(language);
        // The expiry date is shown only for paid users.
        if (isPaidEmployee) {
            showExpiryDate(expiryTimestamp, language);
        }
    }

    @Override
    public void syncDataCleared() {
        // Cancels pending progress posts and unlocks the UI before restarting at the home screen.
        mHandler.removeCallbacksAndMessages(null);
        unlockUi();
        restartFromHomeScreen();
        super.onBackPressed();
    }
}
