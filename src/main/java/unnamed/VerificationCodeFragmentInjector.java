package unnamed;

import air.com.musclemotion.ui.forgot_credentials.verification_code.VerificationCodeFragment;

/** Fills the injected fields of a VerificationCodeFragment (the fragment component implements it). */
public interface VerificationCodeFragmentInjector {
    void injectVerificationCodeFragment(VerificationCodeFragment fragment);
}
