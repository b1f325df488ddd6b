/*
 * Builds and shows the app's modal dialogs through static helpers. Each helper inflates a dialog
 * layout into an AlertDialog made by createWorkoutDialogBuilder (or a builder with its own style),
 * fills the title, message and button texts, and wires button clicks that dismiss the dialog
 * before calling the caller's listener. Many helpers only choose strings and delegate to one of
 * the two showInfoDialog overloads: a six-parameter two-button form and a five-parameter
 * single-button form. The public static boolean flags are shared state that click handlers reset
 * to false; nothing in this class sets them to true. Limit and guest dialogs send the positive
 * button to the payment or sign-up screen, holding the Activity weakly and checking that it is not
 * finishing first.
 */
package air.com.musclemotion.utils;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.ActionCallback;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.model.PricingEntryPointType;
import air.com.musclemotion.view.activities.BasePaymentActivity;
import air.com.musclemotion.view.activities.SignUpActivity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import java.lang.ref.WeakReference;

/**
 * Every member is static, so callers use it without creating an instance.
 */
public class AppModernDialogBuilder {

    /**
     * Each method below declares its own local named view, which shadows this field, so the
     * methods shown never read or write it.
     */
    public static View view;

    /**
     * Reset to false by both buttons of showDeleteFolderDialog, whether or not the delete goes
     * ahead.
     */
    public static boolean isFolderNameMyFolder;
    /**
     * Reset only by the cancel button of showInfoImperialOrMetricSystemDialog.
     */
    public static boolean isShowInfoImperialOrMetricSystemDialog;
    /**
     * Each flag is cleared by the dialog it names: the five-parameter showInfoDialog clears all
     * four downloading flags, showGuestDialog clears isShowGuestPaymentDialog, the ResultCallback
     * form of showLogoutDialog clears isShowLogoutDialog, and the error, edit-folder, e-book and
     * change-language dialogs clear their own flags.
     */
    public static boolean isShowErrorDialogWithMessage, isShowLogoutDialog, isShowEditFolderDialog, isShowEbookPermissionDialog, isShowSuccessDownloadingDialog, isShowStartDownloadingDialog, isShowGuestPaymentDialog, isShowSuccessDownloadingMessage, isShowStartDownloadingMessage, isShowChangeLanguageDialog;

    /**
     * Every dialog here except the imperial/metric one starts from this builder, so changing the
     * AppModernDialog style restyles all of them at once.
     */
    public static AlertDialog.Builder createWorkoutDialogBuilder(@NonNull Context context) {
        return new AlertDialog.Builder(context, R.style.AppModernDialog);
    }

    /**
     * Uses the five-parameter showInfoDialog, so tapping continue also clears the four downloading
     * flags as a side effect.
     */
    public static void showTermsDialog(@NonNull Activity context, String title, String message,
                                       DialogInterface.OnClickListener listener) {
        showInfoDialog(context, title, message, context.getString(R.string.continue_btn), listener);
    }

    /**
     * Routes through the six-parameter showInfoDialog, so unlike the ResultCallback overload below
     * it never touches isShowLogoutDialog.
     */
    public static void showLogoutDialog(@NonNull Activity context,
                                        DialogInterface.OnClickListener listener) {
        showInfoDialog(context, context.getString(R.string.drawer_log_out),
                context.getString(R.string.logout_message),
                context.getString(R.string.wait_yes),
                context.getString(R.string.no),
                listener);
    }

    /**
     * The name argument is shown as the message body, not formatted into a template.
     */
    public static void showResetProgressLimitDialog(@NonNull Activity context, String name,
                                                    DialogInterface.OnClickListener listener) {
        showInfoDialog(context, context.getString(R.string.guest_dialog_title),
                name,
                context.getString(R.string.continue_btn),
                context.getString(R.string.close),
                listener);
    }

    /**
     * The listener fires only for the continue button; cancel just dismisses.
     */
    public static void showCancelRenewalDialog(@NonNull Activity context,
                                               DialogInterface.OnClickListener listener) {
        showInfoDialog(context,
                context.getString(R.string.auto_renewal_dialog_title),
                context.getString(R.string.auto_renewal_dialog_message),
                context.getString(R.string.continue_btn),
                context.getString(R.string.cancel),
                listener);
    }

    /**
     * Builds the two-button layout directly instead of calling showInfoDialog, because the message
     * comes from a format template.
     */
    public static void showDeleteVideoDialog(@NonNull Activity context,
                                             @NonNull String title,
                                             DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = AppModernDialogBuilder.createWorkoutDialogBuilder(context);
        View view = context.getLayoutInflater().inflate(R.layout.create_new_plan_dialog, null);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        String bottomTemplateTitle = context.getString(R.string.delete_video_message);
        // The title is substituted into the template; with a template such as "Delete %s?" and a
        // title of "Legs", the message becomes "Delete Legs?".
        String message = String.format(bottomTemplateTitle, title);

        TextView titleTV = view.findViewById(R.id.titleView);
        titleTV.setText(context.getString(R.string.delete_video));

        TextView messageTV = view.findViewById(R.id.messageView);
        messageTV.setText(message);

        TextView cancelBtnTV = view.findViewById(R.id.cancelBtn);
        cancelBtnTV.setText(R.string.cancel);
        cancelBtnTV.setOnClickListener(v -> {
            alertDialog.dismiss();
        });

        TextView startBtnTV = view.findViewById(R.id.startBtn);
        startBtnTV.setText(R.string.wait_yes);
        // The dialog is dismissed before the listener runs, and which is passed as 0 rather than
        // one of DialogInterface's BUTTON constants, so listeners cannot branch on it.
        startBtnTV.setOnClickListener(v -> {
            alertDialog.dismiss();
            if (listener != null) {
                listener.onClick(alertDialog, 0);
            }
        });
        alertDialog.show();
    }

    /**
     * Same two-button pattern as the delete-video dialog, but with its own layout that carries a
     * second message field.
     */
    public static void showDeleteAccountDialog(Activity context, @NonNull String name,
                                               DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = AppModernDialogBuilder.createWorkoutDialogBuilder(context);
        View view = context.getLayoutInflater().inflate(R.layout.delete_account_dialog, null);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();

        // The same name fills both templates, once for the top paragraph and once for the bottom
        // one.
        String textTop = String.format(context.getString(R.string.about_to_delete_all_information_and_data_associated), name);
        String textBottom = String.format(context.getString(R.string.accounts_and_active_subscriptions_associated), name);

        TextView messageTV = view.findViewById(R.id.messageView);
        messageTV.setText(textTop);

        TextView messageBottomTV = view.findViewById(R.id.messageViewBottom);
        messageBottomTV.setText(textBottom);

        TextView cancelBtnTV = view.findViewById(R.id.cancelBtn);
        cancelBtnTV.setText(R.string.cancel);
        cancelBtnTV.setOnClickListener(v -> {
            alertDialog.dismiss();
        });

        // No text is set here, so the confirm button keeps whatever label the
        // delete_account_dialog layout defines.
        TextView startBtnTV = view.findViewById(R.id.startBtn);
        startBtnTV.setOnClickListener(v -> {
            alertDialog.dismiss();
            if (listener != null) {
                listener.onClick(alertDialog, 0);
            }
        });
        alertDialog.show();
    }

    /**
     * The title argument is shown as the message, under a fixed profile heading; the listener's
     * onCancel and onAccept stand in for the two buttons.
     */
    public static void showChangeLanguageDialog(@NonNull Activity context, String title, DialogBuilder.InputDialogListener listener) {
        AlertDialog.Builder builder = AppModernDialogBuilder.createWorkoutDialogBuilder(context);
        View view = context.getLayoutInflater().inflate(R.layout.create_new_plan_dialog, null);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();

        TextView titleTV = view.findViewById(R.id.titleView);
        titleTV.setText(context.getString(R.string.drawer_profile));

        TextView messageTV = view.findViewById(R.id.messageView);
        messageTV.setText(title);

        TextView cancelBtnTV = view.findViewById(R.id.cancelBtn);
        cancelBtnTV.setText(R.string.cancel);
        // Cancel dismisses, reports onCancel and then clears the flag, in that order.
        cancelBtnTV.setOnClickListener(view1 -> {
            alertDialog.dismiss();
            if (listener != null) listener.onCancel();
            isShowChangeLanguageDialog = false;
        });

        TextView startBtnTV = view.findViewById(R.id.startBtn);
        startBtnTV.setText(context.getString(R.string.continue_btn));
        // onAccept receives an empty string because the dialog collects no input; the flag is
        // cleared after the listener returns.
        startBtnTV.setOnClickListener(v -> {
            if (listener != null) listener.onAccept("");
            isShowChangeLanguageDialog = false;
        });
        alertDialog.show();
    }

    /**
     * The callback only ever receives true and only from the yes button; tapping no dismisses
     * without calling it, so callers see no result for a refusal.
     */
    public static void showLogoutDialog(Activity context, ResultCallback<Boolean> listener) {
        AlertDialog.Builder builder = AppModernDialogBuilder.createWorkoutDialogBuilder(context);
        View view = context.getLayoutInflater().inflate(R.layout.create_new_plan_dialog, null);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();

        TextView titleTV = view.findViewById(R.id.titleView);
        titleTV.setText(context.getString(R.string.drawer_log_out));

        TextView messageTV = view.findViewById(R.id.messageView);
        messageTV.setText(context.getString(R.string.logout_message));

        TextView cancelBtnTV = view.findViewById(R.id.cancelBtn);
        cancelBtnTV.setText(R.string.no);
        cancelBtnTV.setOnClickListener(view1 -> {
            alertDialog.dismiss();
            isShowLogoutDialog = false;
        });

        TextView startBtnTV = view.findViewById(R.id.startBtn);
        startBtnTV.setText(context.getString(R.string.wait_yes));
        startBtnTV.setOnClickListener(v -> {
            alertDialog.dismiss();
            if (listener != null) listener.onResult(true);
            isShowLogoutDialog = false;
        });
        alertDialog.show();
    }

    /**
     * Returns the inflated view so the caller can reach the input field and buttons after the
     * dialog is shown.
     */
    public static View showEditFolderDialog(@NonNull Activity context, String folderName,
                                            DialogBuilder.InputDialogListener listener) {
        AlertDialog.Builder builder = AppModernDialogBuilder.createWorkoutDialogBuilder(context);
        View view = context.getLayoutInflater()
                .inflate(R.layout.add_text_folder_dialog, null);

        TextView titleTextFieldTV = view.findViewById(R.id.titleView);
        titleTextFieldTV.setText(R.string.change_folder_name);

        builder.setView(view);
        AlertDialog alertDialog = builder.create();

        final EditText inputEditText = view.findViewById(R.id.name_input);

        // TextUtils.isEmpty covers both null and "", so the field keeps its layout default in
        // either case.
        if (!TextUtils.isEmpty(folderName)) {
            inputEditText.setText(folderName);
            // Puts the cursor after the last character; for "Arms" the selection index is 4, ready
            // for appending.
            inputEditText.setSelection(folderName.length());
        }

        TextView cancelBtnTV = view.findViewById(R.id.cancelBtn);
        cancelBtnTV.setText(R.string.cancel);
        cancelBtnTV.setOnClickListener(view1 -> {
            alertDialog.dismiss();
            isShowEditFolderDialog = false;
        });

        // In this layout the confirm button has the id yesBtn, not startBtn as in the other
        // layouts.
        TextView startBtnTV = view.findViewById(R.id.yesBtn);
        startBtnTV.setText(context.getString(R.string.wait_done_rename));
        startBtnTV.setOnClickListener(v -> {
            // The dialog is dismissed and the flag cleared before onAccept runs, and the listener
            // gets the field's live Editable rather than a String copy.
            alertDialog.dismiss();
            isShowEditFolderDialog = false;
            if (listener != null) listener.onAccept(inputEditText.getText());
        });
        // getWindow is null-checked before asking for the soft keyboard to show, so the keyboard
        // opens with the dialog and the name can be edited at once.
        if (alertDialog.getWindow() != null) {
            alertDialog.getWindow()
                    .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        alertDialog.show();
        return view;
    }

    /**
     * Confirms deletion of the named folder; both buttons reset isFolderNameMyFolder.
     */
    public static void showDeleteFolderDialog(@NonNull Activity context,
                                              @NonNull String title,
                                              DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = AppModernDialogBuilder.createWorkoutDialogBuilder(context);
        View view = context.getLayoutInflater()
                .inflate(R.layout.create_new_plan_dialog, null);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();

        String bottomTemplateTitle = context.getString(R.string.delete_folder_message_with_name_folder);
        // The folder title is formatted into the delete-folder template the same way as in
        // showDeleteVideoDialog.
        String name = String.format(bottomTemplateTitle, title);

        TextView titleTV = view.findViewById(R.id.titleView);
        titleTV.setText(context.getString(R.string.delete_folder));

        TextView messageTV = view.findViewById(R.id.messageView);
        messageTV.setText(name);

        TextView cancelBtnTV = view.findViewById(R.id.cancelBtn);
        cancelBtnTV.setText(R.string.cancel);
        cancelBtnTV.setOnClickListener(view1 -> {
            alertDialog.dismiss();
            isFolderNameMyFolder = false;
        });

        TextView startBtnTV = view.findViewById(R.id.startBtn);
        startBtnTV.setText(context.getString(R.string.wait_yes_delete));
        // Dismissal and the callback both sit inside the null check, while the flag reset runs in
        // either case.
        startBtnTV.setOnClickListener(view1 -> {
            if (listener != null) {
                alertDialog.dismiss();
                listener.onClick(alertDialog, 0);
            }
            isFolderNameMyFolder = false;
        });
        alertDialog.show();
    }

    /**
     * Two-button variant: the listener is tied only to the positive button, and the negative
     * button just dismisses.
     */
    public static void showInfoDialog(@NonNull Activity context,
                                      String title,
                                      String message,
                                      String positiveBtnText,
                                      String negativeBtnText,
                                      DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = AppModernDialogBuilder.createWorkoutDialogBuilder(context);
        View view = context.getLayoutInflater().inflate(R.layout.create_new_plan_dialog, null);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();

        TextView titleTV = view.findViewById(R.id.titleView);
        titleTV.setText(title);

        TextView messageTV = view.findViewById(R.id.messageView);
        messageTV.setText(message);

        TextView cancelBtnTV = view.findViewById(R.id.cancelBtn);
        cancelBtnTV.setText(negativeBtnText);
        // No callback for the negative button, so callers learn of a refusal only through the
        // absence of onClick.
        cancelBtnTV.setOnClickListener(view1 -> {
            alertDialog.dismiss();
        });

        TextView startBtnTV = view.findViewById(R.id.startBtn);
        startBtnTV.setText(positiveBtnText);
        // Dismisses first, then reports which as 0, the same convention as the hand-built dialogs
        // above.
        startBtnTV.setOnClickListener(v -> {
            alertDialog.dismiss();
            if (listener != null) {
                listener.onClick(alertDialog, 0);
            }
        });
        alertDialog.show();
    }

    /**
     * Single-button variant on app_modern_dialog; it hides the close icon, so the button is the
     * only control built into the dialog.
     */
    public static void showInfoDialog(@NonNull Activity context, String title,
                                      String message, String positiveBtnText,
                                      DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = AppModernDialogBuilder.createWorkoutDialogBuilder(context);
        View view = context.getLayoutInflater()
                .inflate(R.layout.app_modern_dialog, null);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();

        TextView titleView = view.findViewById(R.id.titleView);
        titleView.setText(title);

        TextView messageView = view.findViewById(R.id.messageView);
        messageView.setText(message);

        ImageView closeView = view.findViewById(R.id.closeView);
        closeView.setVisibility(View.GONE);

        TextView startBtnTV = view.findViewById(R.id.startBtn);
        startBtnTV.setText(positiveBtnText);
        // Any dialog routed through this overload clears all four downloading flags when its
        // button is tapped, not just the downloading dialogs.
        startBtnTV.setOnClickListener(v -> {
            alertDialog.dismiss();
            isShowStartDownloadingDialog = false;
            isShowSuccessDownloadingDialog = false;
            isShowStartDownloadingMessage = false;
            isShowSuccessDownloadingMessage = false;
            if (listener != null) {
                listener.onClick(alertDialog, 0);
            }
        });
        alertDialog.show();
    }

    /**
     * The close icon and the got-it button behave identically: both dismiss and clear
     * isShowErrorDialogWithMessage.
     */
    public static void showErrorDialogWithMessage(Activity activity, String message) {
        AlertDialog.Builder builder = AppModernDialogBuilder
                .createWorkoutDialogBuilder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.app_modern_dialog, null);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();

        TextView titleView = view.findViewById(R.id.titleView);
        titleView.setText(R.string.guest_dialog_title);

        TextView messageView = view.findViewById(R.id.messageView);
        messageView.setText(message);

        ImageView closeView = view.findViewById(R.id.closeView);
        closeView.setOnClickListener(v -> {
            alertDialog.dismiss();
            isShowErrorDialogWithMessage = false;
        });

        TextView startBtnTV = view.findViewById(R.id.startBtn);
        startBtnTV.setText(R.string.got_it);
        startBtnTV.setOnClickListener(v -> {
            alertDialog.dismiss();
            isShowErrorDialogWithMessage = false;
        });

        alertDialog.show();
    }

    /**
     * Show error message dialog, with callback.
     */
    public static void showErrorDialogWithMessageAndCallback(Activity activity, String message,
                                                             ResultCallback<Boolean> callback) {
        // Unlike showErrorDialogWithMessage it leaves the flag alone; both the close icon and the
        // button report true, so the caller cannot tell which one closed it.
        AlertDialog.Builder builder = AppModernDialogBuilder
                .createWorkoutDialogBuilder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.app_modern_dialog, null);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();

        TextView titleView = view.findViewById(R.id.titleView);
        titleView.setText(R.string.guest_dialog_title);
        TextView messageView = view.findViewById(R.id.messageView);
        messageView.setText(message);

        ImageView closeView = view.findViewById(R.id.closeView);
        closeView.setOnClickListener(v -> {
            alertDialog.dismiss();
            if (callback != null) callback.onResult(true);
        });
        TextView startBtnTV = view.findViewById(R.id.startBtn);
        startBtnTV.setText(R.string.got_it);
        startBtnTV.setOnClickListener(v -> {
            alertDialog.dismiss();
            if (callback != null) callback.onResult(true);
        });
        alertDialog.show();
    }

    /**
     * Two-button limit dialog whose positive action logs a pricing view and opens the payment
     * screen.
     */
    public static void showDownloadLimitDialog(@NonNull Activity activity) {
        WeakReference<Activity> activityWeakReference = new WeakReference<>(activity);
        final DialogInterface.OnClickListener onClickListener =
                (dialog, which) -> {
                    // The activity is re-read from the weak reference at click time and skipped if
                    // it was collected or is finishing, so no screen is started from a dead
                    // activity.
                    if (activityWeakReference.get() != null && !activityWeakReference.get().isFinishing()) {
                        PricingEntryPointType pricingEntryPointType = PricingEntryPointType.LOCK;
                        // The analytics event is sent before the payment screen starts, tagged as
                        // a LOCK entry point for "download" with no content name.
                        AppAnalyticsEvents.BIEvents.oldPricing_view(pricingEntryPointType, "download", null);
                        activityWeakReference.get()
                                .startActivity(BasePaymentActivity.prepareIntent(activityWeakReference.get(),
                                        pricingEntryPointType));
                    }
                };
        // get() is called while onClickListener is still a live local, so the listener handed to
        // showInfoDialog is the one built above.
        WeakReference<DialogInterface.OnClickListener> onClickListenerWeakRef = new WeakReference<>(onClickListener);
        final String title = activity.getString(R.string.guest_dialog_title);
        final String message = activity.getString(R.string.download_limit_error);
        final String btnName = activity.getString(R.string.subscribe);

        final String btnCancel = activity.getString(R.string.close);
        showInfoDialog(activityWeakReference.get(), title, message, btnName, btnCancel, onClickListenerWeakRef.get());
    }

    /**
     * Same flow as showDownloadLimitDialog, but it logs no analytics and its second button reads
     * cancel instead of close.
     */
    public static void showDownloadBookLimitDialog(@NonNull Activity activity) {
        WeakReference<Activity> activityWeakReference = new WeakReference<>(activity);
        final DialogInterface.OnClickListener onClickListener =
                (dialog, which) -> {
                    if (activityWeakReference.get() != null && !activityWeakReference.get().isFinishing()) {
                        activityWeakReference.get()
                                .startActivity(BasePaymentActivity
                                        .prepareIntent(activityWeakReference.get(), false, false));
                    }
                };
        WeakReference<DialogInterface.OnClickListener> onClickListenerWeakRef = new WeakReference<>(onClickListener);
        final String title = activity.getString(R.string.guest_dialog_title);
        final String message = activity.getString(R.string.download_limit_book_error);
        final String btnName = activity.getString(R.string.subscribe);

        final String btnCancel = activity.getString(R.string.cancel);
        showInfoDialog(activityWeakReference.get(), title, message, btnName, btnCancel, onClickListenerWeakRef.get());
    }

    /**
     * Same flow as showDownloadLimitDialog, except the analytics event is tagged "exercise" and
     * carries contentName.
     */
    public static void showDownloadPreparatoryExercisesLimitDialog(@NonNull Activity activity, String contentName) {
        WeakReference<Activity> activityWeakReference = new WeakReference<>(activity);
        final DialogInterface.OnClickListener onClickListener =
                (dialog, which) -> {
                    if (activityWeakReference.get() != null && !activityWeakReference.get().isFinishing()) {
                        PricingEntryPointType pricingEntryPointType = PricingEntryPointType.LOCK;
                        AppAnalyticsEvents.BIEvents.oldPricing_view(pricingEntryPointType, "exercise", contentName);
                        activityWeakReference.get()
                                .startActivity(BasePaymentActivity
                                        .prepareIntent(activityWeakReference.get(), pricingEntryPointType));
                    }
                };
        WeakReference<DialogInterface.OnClickListener> onClickListenerWeakRef = new WeakReference<>(onClickListener);
        final String title = activity.getString(R.string.guest_dialog_title);
        final String message = activity.getString(R.string.the_item_you_are);
        final String btnName = activity.getString(R.string.subscribe);

        final String btnCancel = activity.getString(R.string.cancel);
        showInfoDialog(activityWeakReference.get(), title, message, btnName, btnCancel, onClickListenerWeakRef.get());
    }

    /**
     * Shares its message with showConnectionErrorDialog but adds a continue button that calls the
     * caller's listener.
     */
    public static void showConnectionAvailableDialog(@NonNull Activity activity,
                                                     DialogInterface.OnClickListener listener) {
        final String title = activity.getString(R.string.guest_dialog_title);
        final String message = activity.getString(R.string.muscle_offline_error);
        final String btnName = activity.getString(R.string.continue_btn);
        final String btnCancel = activity.getString(R.string.close);
        showInfoDialog(activity, title, message, btnName, btnCancel, listener);
    }

    /**
     * Single-button form with no listener: tapping close only dismisses and clears the downloading
     * flags.
     */
    public static void showConnectionErrorDialog(@NonNull Activity activity) {
        final String title = activity.getString(R.string.guest_dialog_title);
        final String message = activity.getString(R.string.muscle_offline_error);
        final String btnName = activity.getString(R.string.close);
        // The cast only types the null; with five arguments the five-parameter overload is the
        // only match.
        showInfoDialog(activity, title, message, btnName, (DialogInterface.OnClickListener) null);
    }

    /**
     * Delegates to showGuestDialog with no callback, so tapping sign-up goes straight to the
     * sign-up flow.
     */
    public static void showGuestLimitDialog(@NonNull Activity activity) {
        final String message = activity.getString(R.string.guest_limits_title);
        showGuestDialog(activity, message, null);
    }

    /**
     * Passes a null listener to the five-parameter overload, so the button only dismisses.
     */
    public static void showComingSoonDialog(@NonNull Activity activity) {
        final String title = activity.getString(R.string.guest_dialog_title);
        final String message = activity.getString(R.string.this_item_is_not_yet_available);
        showInfoDialog(activity, title, message, activity.getString(R.string.okay_got_it), null);
    }

    /**
     * Guest variant whose message covers video sharing.
     */
    public static void showGuestShareVideoDialog(@NonNull Activity activity) {
        final String message = activity.getString(R.string.guest_share_video_dialog);
        showGuestDialog(activity, message, null);
    }

    /**
     * The callback, if still reachable, runs just before the sign-up screen starts.
     */
    public static void showGuestPaymentDialog(@NonNull Activity activity,
                                              @Nullable ActionCallback actionCallback) {
        final String message = activity.getString(R.string.guest_payment);
        showGuestDialog(activity, message, actionCallback);
    }

    /**
     * Both the close icon and the got-it button dismiss, report true and clear the flag, so the
     * outcome is the same either way.
     */
    public static void showEbookPermissionDialog(Activity activity, ResultCallback<Boolean> listener) {
        AlertDialog.Builder builder = AppModernDialogBuilder.createWorkoutDialogBuilder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.app_modern_dialog, null);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();

        TextView titleView = view.findViewById(R.id.titleView);
        titleView.setText(R.string.ebook_permission_dialog_title);

        TextView messageView = view.findViewById(R.id.messageView);
        messageView.setText(activity.getString(R.string.ebook_permission_dialog_text));

        ImageView closeView = view.findViewById(R.id.closeView);
        closeView.setOnClickListener(v -> {
            alertDialog.dismiss();
            if (listener != null) listener.onResult(true);
            isShowEbookPermissionDialog = false;
        });

        TextView startBtnTV = view.findViewById(R.id.startBtn);
        startBtnTV.setText(R.string.got_it);
        startBtnTV.setOnClickListener(v -> {
            alertDialog.dismiss();
            if (listener != null) listener.onResult(true);
            isShowEbookPermissionDialog = false;
        });

        alertDialog.show();
    }

    /**
     * Single-button error with caller-supplied title and label; the button only dismisses.
     */
    public static void showErrorDialogUsersTokensLimitExceeded(Activity activity, String message,
                                                               String title,
                                                               String buttonText) {

        // Doubles each line break to space out paragraphs: "A\nB" becomes "A\n\nB". The message
        // must be non-null, since replace is called on it.
        message = message.replace("\n", "\n\n");
        AlertDialog.Builder builder = AppModernDialogBuilder
                .createWorkoutDialogBuilder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.app_modern_dialog, null);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();

        TextView titleView = view.findViewById(R.id.titleView);
        ImageView ivClose = view.findViewById(R.id.closeView);
        titleView.setText(title);
        // The close icon is hidden, so the labelled button is the only control built into the
        // dialog.
        ivClose.setVisibility(View.GONE);
        TextView messageView = view.findViewById(R.id.messageView);
        messageView.setText(message);

        TextView startBtnTV = view.findViewById(R.id.startBtn);
        startBtnTV.setText(buttonText);
        startBtnTV.setOnClickListener(v -> {
            alertDialog.dismiss();
        });

        alertDialog.show();
    }

    /**
     * Laid out like the tokens-limit dialog, but its button also logs the user out.
     */
    public static void showErrorDialogSubscriptionIdAlreadyStored(Activity activity, String message, String title,
                                                                  String buttonText) {
        message = message.replace("\n", "\n\n");
        AlertDialog.Builder builder = AppModernDialogBuilder
                .createWorkoutDialogBuilder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.app_modern_dialog, null);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();

        TextView titleView = view.findViewById(R.id.titleView);
        ImageView ivClose = view.findViewById(R.id.closeView);
        titleView.setText(title);
        ivClose.setVisibility(View.GONE);
        TextView messageView = view.findViewById(R.id.messageView);
        messageView.setText(message);

        TextView startBtnTV = view.findViewById(R.id.startBtn);
        startBtnTV.setText(buttonText);
        startBtnTV.setOnClickListener(v -> {
            alertDialog.dismiss();
            // The hard logout runs after the dismiss, so it never acts on a dialog that is still
            // showing.
            App.getApp().makeHardLogoutForUser();
        });

        alertDialog.show();
    }

    /**
     * The download name is formatted into the start template, and the single-button overload
     * clears the downloading flags when OK is tapped.
     */
    public static void showStartDownloadingDialog(Activity activity, String downloadName) {
        String bottomTemplateTitle = activity.getString(R.string.downloading_start_message);
        String message = String.format(bottomTemplateTitle, downloadName);
        showInfoDialog(activity, activity.getString(R.string.guest_dialog_title),
                message,
                activity.getString(R.string.ok), null);
    }

    /**
     * Same as showStartDownloadingDialog, with the success template.
     */
    public static void showSuccessDownloadingDialog(Activity activity, String downloadName) {
        String bottomTemplateTitle = activity.getString(R.string.downloading_success_message);
        String message = String.format(bottomTemplateTitle, downloadName);
        showInfoDialog(activity, activity.getString(R.string.guest_dialog_title),
                message,
                activity.getString(R.string.ok), null);
    }

    /**
     * Same as the overload above with a null callback.
     */
    public static void showGuestPaymentDialog(@NonNull Activity activity) {
        final String message = activity.getString(R.string.guest_payment);
        showGuestDialog(activity, message, null);
    }

    public static void showInfoImperialOrMetricSystemDialog(@NonNull Activity activity) {
        // Built with its own bordered style rather than createWorkoutDialogBuilder, so
        // AppModernDialog changes do not reach it.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.ImperialMetricSystemPopupButtonsBordered);
        View view = activity.getLayoutInflater()
                .inflate(R.layout.create_info_imperial_metric_dialog, null);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();

        // Gravity is set on the window before show, placing the dialog in the bottom end corner,
        // which is bottom right in left-to-right layouts.
        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM | Gravity.END;
        window.setAttributes(wlp);

        TextView cancelBtnTV = view.findViewById(R.id.cancelBtn);
        // Only the cancel button is wired; it dismisses and clears the imperial/metric flag.
        cancelBtnTV.setOnClickListener(v -> {
            alertDialog.dismiss();
            isShowInfoImperialOrMetricSystemDialog = false;
        });
        alertDialog.show();
    }

    /**
     * The title parameter is used as the message text; the heading is always the fixed guest
     * title.
     */
    public static void showGuestDialog(@NonNull Activity activity, String title, @Nullable ActionCallback actionCallback) {
        AlertDialog.Builder builder = AppModernDialogBuilder.createWorkoutDialogBuilder(activity);
        View view = activity.getLayoutInflater()
                .inflate(R.layout.create_new_plan_dialog, null);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();

        TextView titleView = view.findViewById(R.id.titleView);
        titleView.setText(activity.getString(R.string.guest_dialog_title));

        TextView messageView = view.findViewById(R.id.messageView);
        messageView.setText(title);

        TextView cancelBtnTV = view.findViewById(R.id.cancelBtn);
        cancelBtnTV.setText(R.string.cancel);
        // Cancel only dismisses and clears isShowGuestPaymentDialog; the callback is not called.
        cancelBtnTV.setOnClickListener(v -> {
            alertDialog.dismiss();
            isShowGuestPaymentDialog = false;
        });

        TextView startBtnTV = view.findViewById(R.id.startBtn);
        startBtnTV.setText(activity.getString(R.string.auth_sign_up_free));
        // Both the activity and the callback are held weakly; onResult runs only if the callback
        // reference still resolves at click time.
        WeakReference<Activity> activityWeakReference = new WeakReference<>(activity);
        WeakReference<ActionCallback> actionCallbackWeakReference = new WeakReference<>(actionCallback);
        startBtnTV.setOnClickListener(view1 -> {
            Activity currentActivity = activityWeakReference.get();
            // Nothing happens beyond the flag reset if the activity was collected or is already
            // finishing.
            if (currentActivity != null && !currentActivity.isFinishing()) {
                if (actionCallbackWeakReference.get() != null)
                    actionCallbackWeakReference.get().onResult();
                // The auth entry point is saved as "guest" before the sign-up screen opens.
                AppAnalyticsEvents.BIEvents.saveEntryPointAuth("guest");
                Intent intent = new Intent(currentActivity, SignUpActivity.class);
                // NEW_TASK with CLEAR_TASK makes SignUpActivity the root of a fresh task, removing
                // the existing back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                currentActivity.startActivity(intent);
                // Finishes the calling activity as well, after the new screen has been requested.
                currentActivity.finish();
            }
            // Cleared whether or not the sign-up branch ran.
            isShowGuestPaymentDialog = false;
        });
        alertDialog.show();
    }
}
