package unnamed;

import air.com.musclemotion.ui.onboarding.IntroductionFragment;

/** Fills the injected fields of a IntroductionFragment (the fragment component implements it). */
public interface IntroductionFragmentInjector {
    void injectIntroductionFragment(IntroductionFragment fragment);
}
