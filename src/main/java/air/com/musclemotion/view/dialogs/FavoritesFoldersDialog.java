/*
 * Lets the user add a favorite exercise to one of their folders or start creating a new folder. It
 * is shown only in a FavoriteVideoFragment's child fragment manager under the tag
 * "FavoritesFoldersDialog", and get finds it there. init stores the folder list and two listeners
 * in fields that onCreateDialog reads, so init must run before the dialog is built; show does this
 * in that order. The list appears only when there is at least one folder, and the create button
 * closes this dialog before calling its listener.
 */
package air.com.musclemotion.view.dialogs;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.ItemClickListener;
import air.com.musclemotion.model.ExerciseFolder;
import air.com.musclemotion.utils.AppModernDialogBuilder;
import air.com.musclemotion.view.adapters.FavoritesFolderAdapter;
import air.com.musclemotion.view.fragments.FavoriteVideoFragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Allows to:
 * 1. Create new folder
 * 2. Choose existing one to add favorite exercise in.
 */
public class FavoritesFoldersDialog extends BaseDialogFragment {

    /**
     * Set by init. onCreateDialog calls size() on it, so it must not be null by then.
     */
    private List<ExerciseFolder> favoriteFolders;
    /**
     * Receives the create button as its view when that button is pressed.
     */
    private View.OnClickListener createNewListener;
    /**
     * Handed to the list adapter; this class does not dismiss the dialog on an item click.
     */
    private ItemClickListener<ExerciseFolder> itemClickListener;

    public FavoritesFoldersDialog() {
    }

    /**
     * Returns null when the child manager has no fragment with the tag or the fragment is of
     * another type.
     */
    public static FavoritesFoldersDialog get(final FavoriteVideoFragment fragment) {
        final FragmentManager fragmentManager = fragment.getChildFragmentManager();
        final Fragment dialog = fragmentManager.findFragmentByTag("FavoritesFoldersDialog");
        return (dialog instanceof FavoritesFoldersDialog) ? (FavoritesFoldersDialog) dialog : null;
    }

    public static void show(final FavoriteVideoFragment fragment, @NonNull final List<ExerciseFolder> favoriteFolders,
                            final View.OnClickListener createNewListener,
                            final ItemClickListener<ExerciseFolder> itemClickListener) {
        final FavoritesFoldersDialog dialog = new FavoritesFoldersDialog();
        dialog.init(favoriteFolders, createNewListener, itemClickListener);
        dialog.show(fragment.getChildFragmentManager(), "FavoritesFoldersDialog");
    }

    /**
     * Keeps the caller's list reference as it is.
     */
    @SuppressWarnings("WeakerAccess")
    public void init(@NonNull final List<ExerciseFolder> userFavoriteFolders,
                     final View.OnClickListener createNewListener,
                     final ItemClickListener<ExerciseFolder> itemClickListener) {
        this.favoriteFolders = userFavoriteFolders;
        this.createNewListener = createNewListener;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        final Activity activity = requireActivity();
        final AlertDialog.Builder builder = AppModernDialogBuilder.createWorkoutDialogBuilder(activity);

        final LayoutInflater inflater = activity.getLayoutInflater();
        final View dialogLayout = inflater.inflate(R.layout.add_to_folder_dialog, null);
        final TextView dialogTitle = dialogLayout.findViewById(R.id.titleView);
        dialogTitle.setText(R.string.add_to_folder);
        builder.setView(dialogLayout);
        final AlertDialog dialog = builder.create();

        final TextView messageView = dialogLayout.findViewById(R.id.messageView);
        messageView.setText(R.string.choose_an_existing_folder);
        final TextView btnCancel = dialogLayout.findViewById(R.id.cancelBtn);
        btnCancel.setText(R.string.cancel);

        btnCancel.setOnClickListener(view -> handleCancelClick(dialog, view));
        final TextView createFolderBtn = dialogLayout.findViewById(R.id.startBtn);
        createFolderBtn.setOnClickListener(view -> handleCreateNewClick(dialog, createFolderBtn, view));
        createFolderBtn.setText(R.string.create_a_new_folder);

        final RecyclerView recyclerView = dialogLayout.findViewById(R.id.recycler_view);
        // With no folders the list is hidden, and only the message and buttons remain.
        if (favoriteFolders.size() > 0) {
            final FavoritesFolderAdapter favoritesFolderAdapter = new FavoritesFolderAdapter(favoriteFolders);
            recyclerView.setAdapter(favoritesFolderAdapter);
            favoritesFolderAdapter.setItemClickListener(itemClickListener);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        } else {
            recyclerView.setVisibility(View.GONE);
        }

        // Asks for the soft keyboard as the dialog opens, the same as the create-folder dialog.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }

        return dialog;
    }

    private static void handleCancelClick(@NonNull final AlertDialog dialog, final View view) {
        dialog.dismiss();
    }

    /**
     * Dismisses first, then calls createNewListener with the button. There is no null check here,
     * so init must have set a listener.
     */
    private void handleCreateNewClick(@NonNull final AlertDialog dialog, final TextView createNewFolderBtn, final View view) {
        dialog.dismiss();
        createNewListener.onClick(createNewFolderBtn);
    }
}
