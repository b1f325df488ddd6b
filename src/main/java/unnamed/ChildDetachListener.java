/*
 * Lets child-management code act on a RecyclerView: it passes a child's leaving the hidden state
 * to that child's view holder and removes a child by index. Both constructors only store the
 * RecyclerView; the first ignores its layout argument.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ChildDetachListener implements ChildHelperCallback, ViewHolderBase {
    public final RecyclerView recyclerView;

    public ChildDetachListener(ConstraintLayout layout, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public ChildDetachListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void onChildLeftHiddenState(View view) {
        RecyclerView.ViewHolder holder = RecyclerView.Q(view);
        if (holder != null) {
            holder.onLeftHiddenState(this.recyclerView);
        }
    }

    public void removeChildAt(int index) {
        RecyclerView recyclerView = this.recyclerView;
        View detachedView = recyclerView.getChildAt(index);
        // A missing child skips the per-view steps, but removeViewAt still runs for the index.
        if (detachedView != null) {
            recyclerView.s(detachedView);
            detachedView.clearAnimation();
        }
        recyclerView.removeViewAt(index);
    }
}
