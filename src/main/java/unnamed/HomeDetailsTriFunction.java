/*
 * Turns a three-argument callback from the home-details screen into a view-model update. The two
 * strings and a Boolean become a StateUpdateCoroutine, which the fragment's view model starts
 * through BaseErrorHandlingViewModel.launch.
 */
package unnamed;

import kotlin.Unit;

public final class HomeDetailsTriFunction implements TriFunction {
    /**
     * Selects the switch branch; 0 and every other value run the same steps.
     */
    public final int kind;
    public final HomeDetailsFragment fragment;

    public HomeDetailsTriFunction(HomeDetailsFragment homeDetailsFragment, int i) {
        this.kind = i;
        this.fragment = homeDetailsFragment;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                String str2 = (String) obj2;
                boolean flag = HashHelper2.toBoolean((Boolean) obj3, str, str2);
                HomeDetailsFragment homeDetailsFragment = this.fragment;
                HomeDetailsViewModel viewModel = homeDetailsFragment.getViewModel();
                BaseErrorHandlingViewModel.launch(viewModel, new StateUpdateCoroutine(viewModel, str, str2, flag, null, 7));
                // Returns Unit.INSTANCE right after passing the coroutine to launch.
                return Unit.INSTANCE;
            default:
                String str3 = (String) obj;
                String str4 = (String) obj2;
                boolean flag2 = HashHelper2.toBoolean((Boolean) obj3, str3, str4);
                HomeDetailsFragment homeDetailsFragment2 = this.fragment;
                HomeDetailsViewModel viewModel2 = homeDetailsFragment2.getViewModel();
                BaseErrorHandlingViewModel.launch(viewModel2, new StateUpdateCoroutine(viewModel2, str3, str4, flag2, null, 7));
                return Unit.INSTANCE;
        }
    }
}
