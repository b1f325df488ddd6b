/*
 * Reacts to values sent to a ReEnterPasswordDialog, with the type code fixed at construction
 * choosing how each value is read. Type 0 takes loading events: it shows or hides the progress
 * indicator, and shows the error text only for the "incorrect_password" error code. Any other type
 * takes a Boolean check result: true sends a bundle with the entered password to the parent
 * fragment manager under "key_result" and dismisses the dialog, while false shows the error text.
 * Each view update is skipped while the dialog's binding is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.os.Bundle;
import android.text.Editable;
import android.widget.TextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

public final class PasswordDialogObserver implements Processor {
    public final int type;

    public final ReEnterPasswordDialog dialog;

    public PasswordDialogObserver(ReEnterPasswordDialog reEnterPasswordDialog, int i) {
        this.type = i;
        this.dialog = reEnterPasswordDialog;
    }

    @Override // unnamed.Processor
    public final Object process(Object obj, Continuation coroutineContinuation) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        ReEnterPasswordDialog reEnterPasswordDialog = this.dialog;
        switch (i) {
            case 0:
                LoadingEvent loadingEvent = (LoadingEvent) obj;
                if (loadingEvent instanceof EmptyOptions) {
                    SheetViewBinding bookStatusManager = reEnterPasswordDialog.binding;
                    if (bookStatusManager != null) {
                        ((CircularProgressIndicator) bookStatusManager.versionName).setVisibility(0);
                    }
                } else if (loadingEvent instanceof HideLoadingEvent) {
                    SheetViewBinding bookStatusManager2 = reEnterPasswordDialog.binding;
                    if (bookStatusManager2 != null) {
                        ((CircularProgressIndicator) bookStatusManager2.versionName).setVisibility(8);
                    }
                } else if (loadingEvent instanceof ErrorEvent) {
                    // Other error codes leave the dialog unchanged; only this code makes the error
                    // text visible.
                    if (Intrinsics.areEqual(((ErrorEvent) loadingEvent).error.code, "incorrect_password")) {
                        SheetViewBinding bookStatusManager3 = reEnterPasswordDialog.binding;
                        if (bookStatusManager3 != null) {
                            ((TextView) bookStatusManager3.versionCode).setVisibility(0);
                        }
                    }
                } else {
                    // A loading event of any other kind goes to Unreachable.fail(), and the method
                    // then returns null instead of Unit.
                    Unreachable.fail();
                    unit = null;
                }
                return unit;
            default:
                // Any type other than 0 expects a Boolean, so a value of another class throws
                // ClassCastException here, outside the try.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // getParentFragmentManager throws IllegalStateException when the dialog is not
                // attached, so that failure is logged instead of escaping.
                try {
                    if (booleanValue) {
                        Bundle bundle = new Bundle();
                        bundle.putString("clicked_type", "confirm");
                        SheetViewBinding bookStatusManager4 = reEnterPasswordDialog.binding;
                        // With no binding, or a null Editable, the bundle carries null as the
                        // entered password.
                        Editable text = bookStatusManager4 == null ? null : ((TextInputEditText) bookStatusManager4.displayMetrics).getText();
                        bundle.putString("entered_password", text != null ? text.toString() : null);
                        reEnterPasswordDialog.getParentFragmentManager().f0(bundle, "key_result");
                        reEnterPasswordDialog.dismiss();
                    } else {
                        SheetViewBinding bookStatusManager5 = reEnterPasswordDialog.binding;
                        if (bookStatusManager5 != null) {
                            ((TextView) bookStatusManager5.versionCode).setVisibility(0);
                        }
                    }
                } catch (IllegalStateException e) {
                    LogManager logManager = reEnterPasswordDialog.factory;
                    if (logManager != null) {
                        logManager.logMessage("re_enter_password_dialog", "Failed to dismiss isPasswordCorrect dialog cause ".concat(String.valueOf(e)), null);
                    } else {
                        // If the logger field was never set, Kotlin's uninitialized-property error
                        // for "logger" is thrown in place of the log call.
                        Intrinsics.throwUninitializedProperty("logger");
                        throw null;
                    }
                }
                return unit;
        }
    }
}
