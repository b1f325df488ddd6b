/*
 * Collects values for a PostureSubCategoriesFragment, with kind choosing how each value is read.
 * Kind 0 treats values as loading events that show or hide the progress bar. Any other kind treats
 * the value as the sub-category list: it hides both progress indicators, submits the list to the
 * RecyclerView's adapter, then notifies the fragment. Each UI step is skipped when the fragment's
 * binding is null, and every call returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;
import air.com.musclemotion.ui.posture.posture_sub_categories.PostureSubCategoriesFragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

public final class PostureSubCategoriesObserver implements ValueCollector {
    public final int kind;
    public final PostureSubCategoriesFragment fragment;

    public PostureSubCategoriesObserver(PostureSubCategoriesFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object process(Object value, Continuation continuation) {
        switch (kind) {
            case 0: {
                LoadingEvent event = (LoadingEvent) value;
                // Events that are neither show nor hide change nothing.
                if (event instanceof ShowLoadingEvent) {
                    ButtonsBinding buttonsBinding = fragment.binding;
                    // 0 is View.VISIBLE.
                    if (buttonsBinding != null) {
                        ((MMProgressBar) buttonsBinding.secondary).setVisibility(0);
                    }
                } else if (event instanceof HideLoadingEvent) {
                    ButtonsBinding buttonsBinding = fragment.binding;
                    // 8 is View.GONE; hiding also stops any swipe-to-refresh animation.
                    if (buttonsBinding != null) {
                        ((MMProgressBar) buttonsBinding.secondary).setVisibility(8);
                    }
                    ButtonsBinding refreshBinding = fragment.binding;
                    if (refreshBinding != null) {
                        ((SwipeRefreshLayout) refreshBinding.quaternary).setRefreshing(false);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) value;
                ButtonsBinding buttonsBinding = fragment.binding;
                if (buttonsBinding != null) {
                    ((MMProgressBar) buttonsBinding.secondary).setVisibility(8);
                }
                ButtonsBinding refreshBinding = fragment.binding;
                if (refreshBinding != null) {
                    ((SwipeRefreshLayout) refreshBinding.quaternary).setRefreshing(false);
                }
                // The list is submitted only when the fragment has a view and the adapter is a
                // PostureSubCategoryAdapter; otherwise it is dropped.
                View view = fragment.getView();
                BaseListAdapter listAdapter = null;
                if (view != null) {
                    ButtonsBinding listBinding = fragment.binding;
                    androidx.recyclerview.widget.RecyclerView.Adapter adapter;
                    if (listBinding != null) {
                        adapter = ((RecyclerView) listBinding.tertiary).getAdapter();
                    } else {
                        adapter = null;
                    }
                    if (adapter instanceof PostureSubCategoryAdapter) {
                        listAdapter = (PostureSubCategoryAdapter) adapter;
                    }
                }
                if (listAdapter != null) {
                    listAdapter.submitList(list);
                }
                // Runs even when the list was not submitted.
                fragment.onSubCategoriesUpdated();
                return Unit.INSTANCE;
            }
        }
    }
}
