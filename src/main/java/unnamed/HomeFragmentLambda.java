/*
 * Three-argument callback bound to a HomeFragment that takes an element id, an element type and a
 * Boolean flag and launches a StateUpdateCoroutine on the fragment's view model. Both branches of
 * the caseIndex switch run identical code, so the index given at construction does not change the
 * result, which is always UnitResult.INSTANCE.
 */
package unnamed;

public final class HomeFragmentLambda implements TriFunction {
    public final int caseIndex;
    public final HomeFragment homeFragment;

    public HomeFragmentLambda(HomeFragment homeFragment, int resultType) {
        this.caseIndex = resultType;
        this.homeFragment = homeFragment;
    }

    @Override
    public final Object apply(Object first, Object second, Object third) {
        int caseIndex = this.caseIndex;
        UnitResult unit = UnitResult.INSTANCE;
        HomeFragment homeFragment = this.homeFragment;
        switch (caseIndex) {
            case 0: {
                String elementId = (String) first;
                String elementType = (String) second;
                boolean enabled = ArgumentChecks.requireBoolean((Boolean) third, elementId, elementType);
                HomeViewModel viewModel = homeFragment.getViewModel();
                // getClass() acts as a null check, so a null view model throws
                // NullPointerException before anything is launched.
                viewModel.getClass();
                // Argument order differs from the callback's: elementType is passed before
                // elementId.
                BaseRequestViewModel.launch(viewModel, new StateUpdateCoroutine(viewModel, elementType, elementId, enabled, null, 8));
                return unit;
            }
            default: {
                String elementId = (String) first;
                String elementType = (String) second;
                boolean enabled = ArgumentChecks.requireBoolean((Boolean) third, elementId, elementType);
                HomeViewModel viewModel = homeFragment.getViewModel();
                viewModel.getClass();
                BaseRequestViewModel.launch(viewModel, new StateUpdateCoroutine(viewModel, elementType, elementId, enabled, null, 8));
                return unit;
            }
        }
    }
}
