/*
 * Extends DialogBuilder with a server error dialog and supplies the uppercase dialog theme.
 * showServerErrorDialog builds a non-cancelable ask dialog with retry and cancel buttons, reuses
 * the guest dialog title string as its title, and passes the listener on to showAskDialog.
 */
package air.com.musclemotion.utils;

import air.com.musclemotion.R;

import android.app.Activity;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public class AppDialogBuilder extends DialogBuilder {
    public void showServerErrorDialog(@NonNull Activity activity, InputDialogListener inputDialogListener) {
        WeakReference<Activity> activityRef = new WeakReference<>(activity);
        WeakReference<InputDialogListener> inputDialogListenerWeakReference = new WeakReference<>(inputDialogListener);

        showAskDialog(activityRef.get(), activity.getString(R.string.guest_dialog_title),
                activity.getString(R.string.server_error_alert), activity.getString(R.string.retry),
                activity.getString(R.string.cancel), inputDialogListenerWeakReference.get())
                .setCancelable(false);
    }

    @Override
    public int getDialogTheme() {
        return R.style.SimpleUppercaseStyle;
    }
}
