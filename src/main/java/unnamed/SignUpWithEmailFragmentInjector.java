package unnamed;

import air.com.musclemotion.ui.signup.SignUpWithEmailFragment;

/** Fills the injected fields of a SignUpWithEmailFragment (the fragment component implements it). */
public interface SignUpWithEmailFragmentInjector {
    void injectSignUpWithEmailFragment(SignUpWithEmailFragment fragment);
}
