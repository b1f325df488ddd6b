/*
 * Asks for a new folder name in a custom-layout alert dialog and hands the typed text to an
 * InputDialogListener when Next is pressed. Static show helpers put a new instance in the fragment
 * manager of a FavoriteVideoFragment (its child manager) or of a MyFoldersActivity, under the tag
 * "CreateFolderDialog", and get finds it again by that tag. The listener lives only in a field set
 * by init, so a copy the system recreates has none, and Next then just closes the dialog.
 */
package air.com.musclemotion.view.dialogs;

import air.com.musclemotion.R;
import air.com.musclemotion.utils.AppModernDialogBuilder;
import air.com.musclemotion.utils.DialogBuilder;
import air.com.musclemotion.view.activities.MyFoldersActivity;
import air.com.musclemotion.view.fragments.FavoriteVideoFragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Allows to create a new folder.
 */
public class CreateFolderDialog extends BaseDialogFragment {

    /**
     * May be null; handleAcceptClick checks it before calling it.
     */
    public DialogBuilder.InputDialogListener inputListener;

    /**
     * No-argument constructor the fragment framework uses when it recreates the dialog.
     */
    public CreateFolderDialog() {
    }

    public static CreateFolderDialog get(final FavoriteVideoFragment fragment) {
        return get(fragment.getChildFragmentManager());
    }

    public static CreateFolderDialog get(final MyFoldersActivity activity) {
        return get(activity.getSupportFragmentManager());
    }

    /**
     * Returns null when no fragment has the tag or the fragment is of another type.
     */
    @Nullable
    public static CreateFolderDialog get(@NonNull final FragmentManager fragmentManager) {
        final Fragment fragment = fragmentManager.findFragmentByTag("CreateFolderDialog");
        return (fragment instanceof CreateFolderDialog) ? (CreateFolderDialog) fragment : null;
    }

    public static void show(final FavoriteVideoFragment fragment, final DialogBuilder.InputDialogListener listener) {
        show(fragment.getChildFragmentManager(), listener);
    }

    public static void show(final MyFoldersActivity activity, final DialogBuilder.InputDialogListener listener) {
        show(activity.getSupportFragmentManager(), listener);
    }

    /**
     * Adds a new dialog on every call; nothing checks whether one is already showing.
     */
    public static void show(final FragmentManager fragmentManager, final DialogBuilder.InputDialogListener listener) {
        final CreateFolderDialog dialog = new CreateFolderDialog();
        dialog.init(listener);
        dialog.show(fragmentManager, "CreateFolderDialog");
    }

    public void init(final DialogBuilder.InputDialogListener inputListener) {
        this.inputListener = inputListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        final Activity activity = requireActivity();
        final AlertDialog.Builder builder = AppModernDialogBuilder.createWorkoutDialogBuilder(activity);

        final LayoutInflater inflater = activity.getLayoutInflater();
        // No parent is given because the AlertDialog hosts the view. The layout's own buttons are
        // used instead of builder buttons.
        final View dialogLayout = inflater.inflate(R.layout.add_text_folder_dialog, null);
        final TextView titleView = dialogLayout.findViewById(R.id.titleView);
        titleView.setText(R.string.create_a_new_folder);
        builder.setView(dialogLayout);
        final AlertDialog dialog = builder.create();

        final EditText name = dialogLayout.findViewById(R.id.name_input);

        final TextView cancelBtn = dialogLayout.findViewById(R.id.cancelBtn);
        cancelBtn.setText(R.string.cancel);
        cancelBtn.setOnClickListener(view -> handleCancelClick(dialog, view));

        final TextView nextBtn = dialogLayout.findViewById(R.id.yesBtn);
        nextBtn.setText(R.string.next);
        nextBtn.setOnClickListener(view -> handleAcceptClick(dialog, name, view));

        // Asks for the soft keyboard to be shown as the dialog opens.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }

        return dialog;
    }

    private static void handleCancelClick(@NonNull final AlertDialog dialog, final View view) {
        dialog.dismiss();
    }

    /**
     * Dismisses first, then passes the raw Editable. The text is neither trimmed nor checked, so
     * an empty name also reaches the listener.
     */
    private void handleAcceptClick(@NonNull final AlertDialog dialog, final EditText edNameFolder, final View view) {
        dialog.dismiss();
        if (inputListener != null) {
            inputListener.onAccept(edNameFolder.getText());
        }
    }
}
