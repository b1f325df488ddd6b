/*
 * Adapts a three-argument callback for a sub-category fragment: it reads two names and a flag,
 * then starts a flow collection on the fragment's view model with an ItemFilterContinuation built
 * from the item detail's reverse setting, the target name and the flag. Each kind value takes this
 * same path and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class TripleArgAction implements TriFunction {
    public final int kind;
    public final SubCategoryFragment owner;
    public final ContentItemDetail settings;

    public TripleArgAction(SubCategoryFragment subCategoryFragment, ContentItemDetail fullItem, int type) {
        this.kind = type;
        this.owner = subCategoryFragment;
        this.settings = fullItem;
    }

    @Override
    public final Object apply(Object o, Object o1, Object o2) {
        return invoke(o, o1, o2);
    }

    public final Object invoke(Object o, Object o1, Object o2) {
        // The arguments must be a String, a String and a Boolean, or these casts throw
        // ClassCastException.
        String sourceName = (String) o;
        String targetName = (String) o1;
        boolean move = HashHelper.unboxChecked((Boolean) o2, sourceName, targetName);
        switch (this.kind) {
            case 0:
                SubCategorySharedViewModel viewModel = this.owner.getViewModel();
                boolean reverse = this.settings.reverse;
                BaseRequestViewModel.startFlowCollection(viewModel, new ItemFilterContinuation(reverse, viewModel, targetName, move, null));
                return Unit.INSTANCE;
            default:
                viewModel = this.owner.getViewModel();
                reverse = this.settings.reverse;
                BaseRequestViewModel.startFlowCollection(viewModel, new ItemFilterContinuation(reverse, viewModel, targetName, move, null));
                return Unit.INSTANCE;
        }


    }
}
