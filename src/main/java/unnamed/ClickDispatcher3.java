package unnamed;

import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.offline.PostureOfflineFragment;
import android.view.View;
import androidx.navigation.fragment.NavHostFragment;

/**
 * One listener class serves several views: `kind` picks the branch, and `target` must be the exact
 * type that branch casts to, or the click throws ClassCastException. The filter list uses kinds 14
 * and 15, the FAQ's contact card 12, the offline screen's book entry 24; the other branches once
 * merged here (library copies and roles nothing creates) are in ClickDispatcher3LibraryRoles, left out.
 */
public final class ClickDispatcher3 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * Always selects branch 14, which clears the adapter's selection; only the adapter is stored.
     */
    public ClickDispatcher3(FilterTreeAdapter adapter, ProductGroup group) {
        this.kind = 14;
        this.target = adapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.kind) {
            case 14:
                {
                    FilterTreeAdapter adapter = (FilterTreeAdapter) target;
                    // Every row is redrawn, because any of them may have shown the old selection.
                    adapter.setSelectedId(null);
                    adapter.notifyDataSetChanged();
                    return;
                }
            case 15:
                {
                    ((DispatchCallback) target).invoke(view);
                    return;
                }
            case 24:
                NavigationHelpers.navigateIfCurrentDefaults(NavHostFragment.findNavController((PostureOfflineFragment) target),
                        R.id.downloadsOfflineFragment, R.id.BookFragment, null, null);
                return;
            case 12:
                ((FaqAdapter) target).listener.onContinueClick();
                return;
        }
    }

    /**
     * `kind` must match the type of `target` expected by that branch of onClick.
     */
    public ClickDispatcher3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
