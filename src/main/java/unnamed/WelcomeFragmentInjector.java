package unnamed;

import air.com.musclemotion.ui.welcome.WelcomeFragment;

/** Fills the injected fields of a WelcomeFragment (the fragment component implements it). */
public interface WelcomeFragmentInjector {
    void injectWelcomeFragment(WelcomeFragment fragment);
}
