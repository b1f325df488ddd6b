/*
 * Builds and shows themed AlertDialogs for an Activity: information prompts with one or two
 * buttons, yes/no questions and a single-line text input. Each show method first checks that the
 * activity is alive and returns null without showing anything if it is not. Otherwise it takes a
 * builder from initDialogBuilder, which applies the subclass theme unless that theme is -1. Button
 * clicks are forwarded to caller listeners that may be null. Subclasses supply only the theme.
 */
package air.com.musclemotion.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

public abstract class DialogBuilder {

    /**
     * False for a null, finishing or destroyed activity, so the show methods never attach a dialog
     * to a window that is going away.
     */
    public static boolean isActivityAlive(@Nullable Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * Theme resource id for every dialog; returning -1 leaves the builder on the activity's
     * default dialog theme.
     */
    public abstract int getDialogTheme();

    /**
     * Shared by the ask and input dialogs: onAccept receives the typed text, or an empty string
     * from the ask dialog.
     */
    public interface InputDialogListener {
        void onAccept(CharSequence text);

        void onCancel();
    }

    /**
     * getDialogTheme is called twice here, so a subclass should return the same value on each
     * call.
     */
    public final AlertDialog.Builder initDialogBuilder(@NonNull Activity activity) {
        return getDialogTheme() != -1 ? new AlertDialog.Builder(activity, getDialogTheme()) :
                new AlertDialog.Builder(activity);
    }

    /**
     * Two-button variant: only the positive button reaches a listener, while the negative button
     * just closes the dialog.
     */
    public AlertDialog showInfoDialog(@NonNull Activity activity,
                                      final CharSequence title,
                                      final CharSequence message,
                                      final CharSequence positiveActionText,
                                      CharSequence negativeActionText,
                                      final DialogInterface.OnClickListener positiveActionClickListener) {
        if (!isActivityAlive(activity)) {
            return null;
        }
        AlertDialog.Builder builder = initDialogBuilder(activity);
        // The wrapper keeps the button even when the listener is null, so a click still closes the
        // dialog.
        builder.setPositiveButton(positiveActionText, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialoginterface, int i) {
                if (positiveActionClickListener != null) {
                    positiveActionClickListener.onClick(dialoginterface, i);
                }
            }
        });

        // A null listener leaves this button with only the dialog's own dismiss behaviour.
        builder.setNegativeButton(negativeActionText, null);

        builder.setMessage(message);
        builder.setTitle(title);
        return builder.show();
    }

    /**
     * One-button variant of the info dialog, with no negative button at all.
     */
    public AlertDialog showInfoDialog(@NonNull Activity activity,
                                      final CharSequence title,
                                      final CharSequence message,
                                      CharSequence actionText,
                                      final DialogInterface.OnClickListener actionClickListener) {
        if (!isActivityAlive(activity)) {
            return null;
        }
        AlertDialog.Builder builder = initDialogBuilder(activity);
        builder.setPositiveButton(actionText, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialoginterface, int i) {
                if (actionClickListener != null) {
                    actionClickListener.onClick(dialoginterface, i);
                }
            }
        });

        builder.setMessage(message);
        builder.setTitle(title);
        return builder.show();
    }

    public AlertDialog showAskDialog(@NonNull Activity activity,
                                     final CharSequence title,
                                     final CharSequence message,
                                     final CharSequence yesActionText,
                                     final CharSequence noActionText,
                                     final InputDialogListener listener) {
        if (!isActivityAlive(activity)) {
            return null;
        }
        AlertDialog.Builder builder = initDialogBuilder(activity);
        builder.setPositiveButton(yesActionText, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialoginterface, int i) {
                // In this case text isn't interesting, please ignore it
                if (listener != null) {
                    listener.onAccept("");
                }
            }
        });

        // No cancel listener is set, so closing the dialog with back or an outside touch never
        // calls onCancel; only this button does.
        builder.setNegativeButton(noActionText, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialoginterface, int i) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

        builder.setMessage(message);
        builder.setTitle(title);
        return builder.show();
    }

    public AlertDialog showInputDialog(@NonNull Activity activity,
                                       final CharSequence title,
                                       final CharSequence message,
                                       final CharSequence acceptActionText,
                                       final CharSequence cancelActionText,
                                       final InputDialogListener listener,
                                       CharSequence additionalText) {
        if (!isActivityAlive(activity)) {
            return null;
        }
        AlertDialog.Builder builder = initDialogBuilder(activity);
        // Built from the builder's context so the field picks up the dialog theme, but its text
        // colour is then fixed to white whatever the theme.
        final AppCompatEditText text = new AppCompatEditText(builder.getContext());
        text.setTextColor(Color.WHITE);
        // The field is prefilled with additionalText; a null value leaves it empty.
        text.setText(additionalText);

        builder.setMessage(message);
        builder.setTitle(title);
        builder.setView(text);

        builder.setPositiveButton(acceptActionText, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialoginterface, int i) {
                if (listener != null) {
                    // The field is read at click time, so the listener gets whatever the user
                    // typed last.
                    listener.onAccept(text.getText());
                }
            }
        });

        builder.setNegativeButton(cancelActionText, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialoginterface, int i) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

        // Posting defers the cursor move until the field is attached, then puts it after the
        // prefilled text, e.g. selection 3 for "abc".
        text.post(new Runnable() {
            @Override
            public void run() {
                text.setSelection(text.getText().length());
            }
        });

        // The shown dialog is returned so the caller can dismiss it later.
        return builder.show();
    }

}
