package unnamed;

import air.com.musclemotion.ui.forgot_credentials.ForgotOrChangeCredentialsFragment;

/** Fills the injected fields of a ForgotOrChangeCredentialsFragment (the fragment component implements it). */
public interface ForgotOrChangeCredentialsFragmentInjector {
    void injectForgotOrChangeCredentialsFragment(ForgotOrChangeCredentialsFragment fragment);
}
