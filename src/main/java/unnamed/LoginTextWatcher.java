/*
 * Re-validates one login field on the fragment each time its text changes. Only onTextChanged
 * acts; the before and after callbacks do nothing.
 */
package unnamed;

import air.com.musclemotion.ui.login.LoginFragment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Kind 0 checks the email again as it changes, and any other value checks the password.
 */
public final class LoginTextWatcher implements TextWatcher {
    /**
     * Picks the field to validate, fixed at construction.
     */
    public final int kind;
    public final LoginFragment fragment;

    private void afterEditHook(Editable p0) {
    }

    private void beforeEditHook(Editable p0) {
    }

    private void onChangeHook(int p0, int p1, int p2, CharSequence p3) {
    }

    private void onChangedHook(int p0, int p1, int p2, CharSequence p3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.kind;
        switch (i) {
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.kind;
        LoginFragment loginFragment = this.fragment;
        switch (i4) {
            case 0:
                loginFragment.validateEmail(String.valueOf(charSequence));
                return;
            default:
                loginFragment.validatePassword(String.valueOf(charSequence));
                return;
        }
    }

    /**
     * The fragment must be non-null, since onTextChanged calls it on every change.
     */
    public LoginTextWatcher(LoginFragment loginFragment, int i) {
        this.kind = i;
        this.fragment = loginFragment;
    }
}
