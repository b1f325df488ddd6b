/*
 * Handles clicks in a re-enter-password dialog, with behavior chosen by the action code fixed at
 * construction. Action 0 posts a forgot-password result through the parent fragment manager and
 * dismisses. Action 1 checks the typed password and hands it to the view model. Any other code
 * only dismisses.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final ReEnterPasswordDialog dialog;

    public DialogClickListener(ReEnterPasswordDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ReEnterPasswordDialog dialog = this.dialog;
        switch (action) {
            case 0:
                // The bundle holds clicked_type set to forgot_password and is passed with the key
                // key_result.
                Bundle bundle = IteratorUtil.singleEntryBundle("clicked_type", "forgot_password");
                dialog.getParentFragmentManager().f0(bundle, "key_result");
                dialog.dismiss();
                break;
            case 1:
                SheetViewBinding binding = dialog.binding;
                if (binding != null) {
                    Editable text = ((TextInputEditText) binding.displayMetrics).getText();
                    if (text != null) {
                        String value1 = text.toString();
                        // An empty field shows the error view and stops here, so nothing is
                        // submitted and the dialog stays open; a null text skips this check and
                        // falls through to submission.
                        if (value1 != null && value1.length() == 0) {
                            SheetViewBinding errorBinding = dialog.binding;
                            if (errorBinding != null) {
                                ((TextView) errorBinding.versionCode).setVisibility(View.VISIBLE);
                            }
                            return;
                        }
                    }
                }

                binding = dialog.binding;
                if (binding != null) {
                    BaseViewModel viewModel = (ReEnterPasswordViewModel) dialog.viewModel.getValue();
                    // String.valueOf turns a null text into the string "null" before sca.D0
                    // processes it.
                    String password = sca.D0(String.valueOf(((TextInputEditText) binding.displayMetrics).getText())).toString();

                    password.getClass();
                    // The dialog is not dismissed in this branch; the view model's launched
                    // FetchFunction carries the password onward.
                    viewModel.launchCollection(new FetchFunction(viewModel, password, null, 21));
                }
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
