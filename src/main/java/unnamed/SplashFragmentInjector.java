package unnamed;

import air.com.musclemotion.ui.splash.SplashFragment;

/**
 * Implemented by the fragment component: fills the splash screen's injected fields.
 */
public interface SplashFragmentInjector {
    void injectSplashFragment(SplashFragment splashFragment);
}
