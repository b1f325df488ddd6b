package unnamed;

/** Fills the injected fields of a BaseSocialAuthFragment (the fragment component implements it). */
public interface BaseSocialAuthFragmentInjector {
    void injectBaseSocialAuthFragment(BaseSocialAuthFragment fragment);
}
