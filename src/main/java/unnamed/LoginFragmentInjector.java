package unnamed;

import air.com.musclemotion.ui.login.LoginFragment;

/** Fills the injected fields of a LoginFragment (the fragment component implements it). */
public interface LoginFragmentInjector {
    void injectLoginFragment(LoginFragment fragment);
}
