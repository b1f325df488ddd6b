/*
 * Dialog fragment that shows a SheetDialog, and whose two dismiss paths make sure the sheet's
 * behavior object exists before passing on to the base class. The static dismissDirectly goes
 * straight to the base-class dismiss, picking the state-loss variant from a flag and skipping this
 * class's overrides.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

public class DismissWaitingDialogFragment extends DialogFragmentBase {

	/**
	 * When true, dismissDirectly calls dismissAllowingStateLoss; otherwise it calls plain dismiss.
	 */
	private boolean waitingForDismissAllowingStateLoss;

	// Dismisses through the base class, allowing state loss when that was requested.
	public static void dismissDirectly(DismissWaitingDialogFragment fragment) {
		if (fragment.waitingForDismissAllowingStateLoss) {
			fragment.superDismissAllowingStateLoss();
			return;
		}
		fragment.superDismiss();
	}

	@Override
	public void dismiss() {
		Dialog dialog = getDialog();
		if (dialog instanceof SheetDialog) {
			SheetDialog dialog2 = (SheetDialog) dialog;
			// The behavior is created lazily, so ensureBehavior fills it in before the field is
			// read below; without it the read would throw NullPointerException.
			if (dialog2.behavior == null) {
				dialog2.ensureBehavior();
			}
			boolean isShowing = dialog2.behavior.showing;
		}
		super.dismiss();
	}

	@Override
	public void dismissAllowingStateLoss() {
		Dialog dialog = getDialog();
		if (dialog instanceof SheetDialog) {
			SheetDialog dialog2 = (SheetDialog) dialog;
			if (dialog2.behavior == null) {
				dialog2.ensureBehavior();
			}
			boolean isShowing = dialog2.behavior.showing;
		}
		super.dismissAllowingStateLoss();
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return new SheetDialog(getContext(), getTheme());
	}

	private void superDismissAllowingStateLoss() {
		super.dismissAllowingStateLoss();
	}

	private void superDismiss() {
		super.dismiss();
	}

}
