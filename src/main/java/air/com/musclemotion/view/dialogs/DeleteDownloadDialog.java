/*
 * Confirms deletion of a download whose name is inserted into the message, and calls an
 * OnClickListener when Yes is pressed. Static helpers show a new instance in MyDownloadsActivity's
 * fragment manager or in a FavoriteVideoFragment's child manager, under the tag
 * "DeleteDownloadDialog", and get looks it up by that tag. The name and listener are kept in
 * fields that init sets before show, and onCreateDialog reads them when the dialog is built.
 */
package air.com.musclemotion.view.dialogs;

import air.com.musclemotion.R;
import air.com.musclemotion.utils.AppModernDialogBuilder;
import air.com.musclemotion.view.activities.MyDownloadsActivity;
import air.com.musclemotion.view.fragments.FavoriteVideoFragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class DeleteDownloadDialog extends BaseDialogFragment {

    /**
     * Set by init. If it is still null when the dialog is built, String.format writes "null" into
     * the message.
     */
    private String downloadName;
    /**
     * May be null; the Yes handler checks it before calling it.
     */
    private DialogInterface.OnClickListener acceptListener;

    public DeleteDownloadDialog() {
    }

    public static DeleteDownloadDialog get(final MyDownloadsActivity activity) {
        return get(activity.getSupportFragmentManager());
    }

    public static DeleteDownloadDialog get(final FavoriteVideoFragment fragment) {
        return get(fragment.getChildFragmentManager());
    }

    /**
     * Returns null when no fragment has the tag or the fragment is of another type.
     */
    @Nullable
    public static DeleteDownloadDialog get(@NonNull final FragmentManager fragmentManager) {
        final Fragment fragment = fragmentManager.findFragmentByTag("DeleteDownloadDialog");
        return (fragment instanceof DeleteDownloadDialog) ? (DeleteDownloadDialog) fragment : null;
    }

    public static void show(final MyDownloadsActivity activity,
                            @NonNull final String downloadName,
                            final DialogInterface.OnClickListener acceptListener) {
        show(activity.getSupportFragmentManager(), downloadName, acceptListener);
    }

    public static void show(final FavoriteVideoFragment fragment,
                            @NonNull final String downloadName,
                            final DialogInterface.OnClickListener acceptListener) {
        show(fragment.getChildFragmentManager(), downloadName, acceptListener);
    }

    public static void show(final FragmentManager fragmentManager,
                            @NonNull final String downloadName,
                            final DialogInterface.OnClickListener acceptListener) {
        final DeleteDownloadDialog dialog = new DeleteDownloadDialog();
        dialog.init(downloadName, acceptListener);
        dialog.show(fragmentManager, "DeleteDownloadDialog");
    }

    public void init(@NonNull final String downloadName,
                     final DialogInterface.OnClickListener acceptListener) {
        this.downloadName = downloadName;
        this.acceptListener = acceptListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        // Reuses the create_new_plan_dialog layout and fills its title, message, cancel and start
        // views with the deletion texts.
        final FragmentActivity activity = requireActivity();
        final AlertDialog.Builder builder = AppModernDialogBuilder.createWorkoutDialogBuilder(activity);

        final LayoutInflater inflater = activity.getLayoutInflater();
        final View dialogLayout = inflater.inflate(R.layout.create_new_plan_dialog, null);
        builder.setView(dialogLayout);
        final AlertDialog dialog = builder.create();

        // String.format uses the default locale and puts downloadName into the resource's
        // placeholder.
        final String message = String.format(activity.getString(R.string.delete_download_message), downloadName);

        final TextView dialogTitle = dialogLayout.findViewById(R.id.titleView);
        dialogTitle.setText(activity.getString(R.string.delete_download));
        final TextView messageView = dialogLayout.findViewById(R.id.messageView);
        messageView.setText(message);

        final TextView btnCancel = dialogLayout.findViewById(R.id.cancelBtn);
        btnCancel.setText(R.string.cancel);
        btnCancel.setOnClickListener(view -> handleCancelClick(dialog, view));

        final TextView btnYes = dialogLayout.findViewById(R.id.startBtn);
        btnYes.setText(activity.getString(R.string.wait_yes));
        btnYes.setOnClickListener(view -> handleConfirmClick(dialog, view));

        return dialog;
    }

    private static void handleCancelClick(@NonNull final AlertDialog dialog, final View view) {
        dialog.dismiss();
    }

    /**
     * Dismisses first, then calls the listener with this dialog and which = 0. That value is not
     * one of the DialogInterface BUTTON_ constants (BUTTON_POSITIVE is -1), so a listener cannot
     * tell which button was pressed from it.
     */
    private void handleConfirmClick(@NonNull final AlertDialog dialog, final View view) {
        dialog.dismiss();
        if (acceptListener != null) {
            acceptListener.onClick(dialog, 0);
        }
    }
}
