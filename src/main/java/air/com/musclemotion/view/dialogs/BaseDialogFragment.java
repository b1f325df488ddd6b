/*
 * Base class for the app's dialog fragments; showSnackBar shows a short Snackbar on the dialog's
 * own window and does nothing while no dialog exists.
 */
package air.com.musclemotion.view.dialogs;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.snackbar.Snackbar;

public abstract class BaseDialogFragment extends DialogFragment {

    public void showSnackBar(final String message) {
        final Dialog parent = getDialog();
        if (parent != null) {
            Snackbar.make(parent.getWindow().getDecorView(), message, Snackbar.LENGTH_SHORT)
                    .show();
        }
    }
}
