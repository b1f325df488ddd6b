package unnamed;

import air.com.musclemotion.ui.forgot_credentials.restore_password.RestorePasswordFragment;

/** Fills the injected fields of a RestorePasswordFragment (the fragment component implements it). */
public interface RestorePasswordFragmentInjector {
    void injectRestorePasswordFragment(RestorePasswordFragment fragment);
}
