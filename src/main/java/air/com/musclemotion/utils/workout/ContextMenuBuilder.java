/*
 * Shows a list dialog built from strings, with a negative button. Item taps and the negative
 * button each forward to an optional listener supplied by the caller.
 */
package air.com.musclemotion.utils.workout;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;

import java.util.List;

public class ContextMenuBuilder {
    public static void showListDialog(Context context, List<String> data, String negativeButtonText, DialogInterface.OnClickListener negativeButtonListener, DialogInterface.OnClickListener onClickListener) {
        // With a null context nothing is shown and neither listener is ever called.
        if (context != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, android.R.style.Theme_Material_Light_Dialog_Alert);
            builder.setTitle(null);
            ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.select_dialog_singlechoice);
            adapter.addAll(data);
            // A null button text falls back to the literal "cancel". The lambda goes through
            // onNegativeClick, so the dialog is dismissed before the caller's listener runs.
            builder.setNegativeButton(negativeButtonText == null ? "cancel" : negativeButtonText,
                    (dialog, which) -> onNegativeClick(negativeButtonListener, dialog, which));
            builder.setAdapter(adapter, (dialog, which) -> onItemClick(onClickListener, dialog, which));
            builder.create().show();
        }
    }
    
    
    private static void onNegativeClick(DialogInterface.OnClickListener listener, DialogInterface dialog, int which){
        dialog.dismiss();
        if (listener != null)
            listener.onClick(dialog, which);
    }


    /**
     * For an item click, which is the tapped position in data. No explicit dismiss is made here,
     * unlike onNegativeClick.
     */
    private static void onItemClick(DialogInterface.OnClickListener listener, DialogInterface dialog, int which){
        if (listener != null)
            listener.onClick(dialog, which);
    }
}
