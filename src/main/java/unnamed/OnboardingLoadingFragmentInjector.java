package unnamed;

/** The component of an OnboardingLoadingFragment; it injects nothing, the fragment only checks its type. */
public interface OnboardingLoadingFragmentInjector {
}
