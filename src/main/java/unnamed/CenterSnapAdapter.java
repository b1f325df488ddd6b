/*
 * Tracks one snapped item across an outer RecyclerView whose rows are SnapViewHolders, each keyed
 * by a string and holding an inner list. The snap is stored in currentSnap as a row key, an inner
 * adapter position and an optional ContentState. updateSnap recomputes the snap from what is on
 * screen, moves the preview from the old row to the new one and passes the old state to
 * onSnapChanged. checkSnapVisibility captures that state early and raises snapPending. The outer
 * list reference is set on attach and cleared on detach, and every lookup here returns early or
 * finds no rows while it is null.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


public abstract class CenterSnapAdapter extends AsyncListAdapter {
    /**
     * Null when nothing is snapped; its state part is set only by checkSnapVisibility and is
     * dropped again by updateSnap.
     */
    public SnapTarget currentSnap;
    public boolean snapDisabled;
    /**
     * Set once state has been captured for the current target so later visibility checks keep that
     * first capture; updateSnap resets it.
     */
    public boolean snapPending;
    public RecyclerView recyclerView;
    public final SnapListener scrollListener = new SnapListener(this, 1);
    public final SnapListener layoutChangeListener = new SnapListener(this, 0);

    public CenterSnapAdapter(DiffUtil.ItemCallback coreUtils) {
        super(coreUtils);
    }

    // Keeps the snapped item's state once it is no longer at least three quarters visible.
    public static final void checkSnapVisibility(CenterSnapAdapter centerSnapAdapter) {
        SnapTarget snapTarget = centerSnapAdapter.currentSnap;
        if (snapTarget == null) {
            return;
        }
        int position = snapTarget.position;
        RecyclerView recyclerView = centerSnapAdapter.recyclerView;
        if (recyclerView == null) {
            return;
        }
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = recyclerView.getChildAt(i);
            if (childAt == null) {
                continue;
            }
            androidx.recyclerview.widget.RecyclerView.ViewHolder jVarP = recyclerView.getChildViewHolder(childAt);
            SnapViewHolder snapViewHolder = jVarP instanceof SnapViewHolder ? (SnapViewHolder) jVarP : null;
            // Only the row owning the snapped key is examined; rows with another key or another
            // holder type are skipped.
            if (snapViewHolder == null || !Intrinsics.areEqual(snapViewHolder.getKey(), snapTarget.key)) {
                continue;
            }
            RecyclerView innerList = snapViewHolder.getRecyclerView();
            androidx.recyclerview.widget.RecyclerView.ViewHolder snappedHolder = innerList.findViewHolderForAdapterPosition(position);
            if (snappedHolder != null) {
                View itemView = snappedHolder.itemView;
                // The item counts as still visible only if the row is on screen, the item shows at
                // least 75% of its height, and its visible part clipped to the inner list's rect
                // is at least 75% of its width; a 200-pixel-wide item needs 150 visible pixels.
                if (itemView != null && childAt.getGlobalVisibleRect(new Rect())) {
                    Rect itemRect = new Rect();
                    if (itemView.getGlobalVisibleRect(itemRect)) {
                        int height = itemView.getHeight();
                        if (height > 0 && itemRect.height() >= height * 0.75F) {
                            Rect listRect = new Rect();
                            if (innerList.getGlobalVisibleRect(listRect)) {
                                Rect visibleRect = new Rect(itemRect);
                                int visibleWidth = visibleRect.intersect(listRect) ? visibleRect.width() : 0;
                                if (itemView.getWidth() > 0 && visibleWidth >= itemView.getWidth() * 0.75F) {
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            // The guard keeps the state from the first time the item left view, so repeated calls
            // do not overwrite it with a later state.
            if (!centerSnapAdapter.snapPending) {
                centerSnapAdapter.currentSnap = SnapTarget.withState(snapTarget, snapViewHolder.getContentState(position));
                centerSnapAdapter.snapPending = true;
            }
            // The matching row has been handled, so the scan stops whether or not state was
            // captured.
            return;
        }
    }

    // Targets the item under the inner list's center when at least three quarters of it is visible.
    public static SnapTarget createSnapTarget(CenterSnapAdapter centerSnapAdapter, SnapViewHolder snapViewHolder) {
        String key = snapViewHolder.getKey();
        // Rows without a key or with an empty inner list give no target.
        if (key != null && snapViewHolder.getItemCount() != 0) {
            RecyclerView innerList = snapViewHolder.getRecyclerView();
            // The probe point is the inner list's center in its own coordinates; a 1080 by 600
            // list probes (540, 300).
            View centerChild = innerList.findChildViewUnder(innerList.getWidth() / 2.0F, innerList.getHeight() / 2.0F);
            if (centerChild != null) {
                int position = innerList.getChildAdapterPosition(centerChild);
                // A child without an adapter position gives no target.
                if (position != RecyclerView.NO_POSITION) {
                    Rect rect = new Rect();
                    if (centerChild.getGlobalVisibleRect(rect)) {
                        int height = centerChild.getHeight();
                        // Only vertical visibility is tested here; a 400-pixel-tall child needs at
                        // least 300 visible pixels.
                        if (height > 0 && rect.height() >= height * 0.75F) {
                            return new SnapTarget(key, position, null);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Linear scan of the currently attached rows that returns the first whose key equals str, with
     * null matching a null key; rows scrolled off screen, or a detached adapter, give null.
     */
    public final SnapViewHolder findHolderByKey(String str) {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            int childCount = recyclerView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                androidx.recyclerview.widget.RecyclerView.ViewHolder jVarP = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
                SnapViewHolder snapViewHolder = jVarP instanceof SnapViewHolder ? (SnapViewHolder) jVarP : null;
                if (snapViewHolder != null && Intrinsics.areEqual(snapViewHolder.getKey(), str)) {
                    return snapViewHolder;
                }
            }
        }
        return null;
    }

    public final void updateSnap() {
        if (this.snapDisabled) {
            return;
        }
        final SnapTarget snapTarget = this.currentSnap;
        final RecyclerView recyclerView = this.recyclerView;
        SnapTarget snapTargetCreateSnapTarget = null;
        if (recyclerView != null) {
            int childCount = recyclerView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = recyclerView.getChildAt(i);
                if (childAt == null) {
                    continue;
                }
                androidx.recyclerview.widget.RecyclerView.ViewHolder jVarP = recyclerView.getChildViewHolder(childAt);
                SnapViewHolder snapViewHolder = jVarP instanceof SnapViewHolder ? (SnapViewHolder) jVarP : null;
                if (snapViewHolder == null) {
                    continue;
                }
                // The last outer row is handled apart. When it is fully visible, its target
                // replaces any earlier candidate and ends the scan; otherwise it contributes
                // nothing. Among the other rows, the first one that yields a target wins.
                if (jVarP.getBindingAdapterPosition() == getLastPosition()) {
                    // The last item wins only when it is fully visible.
                    View itemView = jVarP.itemView;
                    Rect rect = new Rect();
                    if (itemView.getGlobalVisibleRect(rect) && itemView.getWidth() > 0
                            && itemView.getHeight() > 0 && rect.width() >= itemView.getWidth()
                            && rect.height() >= itemView.getHeight()) {
                        snapTargetCreateSnapTarget = createSnapTarget(this, snapViewHolder);
                        break;
                    }
                } else {
                    SnapTarget candidate = createSnapTarget(this, snapViewHolder);
                    if (candidate != null && snapTargetCreateSnapTarget == null) {
                        snapTargetCreateSnapTarget = candidate;
                    }
                }
            }
        }
        // Same key and same position, including both being null, means the snap has not moved. In
        // that case the preview is reapplied with the saved playback state and the captured state
        // is dropped.
        if (Intrinsics.areEqual(snapTargetCreateSnapTarget != null ? snapTargetCreateSnapTarget.key : null, snapTarget != null ? snapTarget.key : null)) {
            if (Intrinsics.areEqual(snapTargetCreateSnapTarget != null ? Integer.valueOf(snapTargetCreateSnapTarget.position) : null, snapTarget != null ? Integer.valueOf(snapTarget.position) : null)) {
                if (snapTarget != null) {
                    SnapViewHolder snapViewHolderFindHolderByKey = findHolderByKey(snapTarget.key);
                    if (snapViewHolderFindHolderByKey != null) {
                        Integer numValueOf = Integer.valueOf(snapTarget.position);
                        ContentState contentState = snapTarget.state;
                        snapViewHolderFindHolderByKey.setPreview(numValueOf, contentState != null ? contentState.getPlaybackState() : null);
                    }
                }
                this.currentSnap = snapTarget != null ? SnapTarget.withState(snapTarget, null) : null;
                this.snapPending = false;
                return;
            }
        }
        // For a moved snap, the outgoing state is the one captured by checkSnapVisibility or,
        // failing that, is read from the old row now. This way onSnapChanged receives the state of
        // the item being left whenever one can be found.
        ContentState contentState2 = snapTarget != null ? snapTarget.state : null;
        if (contentState2 == null && snapTarget != null) {
            SnapViewHolder snapViewHolderFindHolderByKey2 = findHolderByKey(snapTarget.key);
            contentState2 = snapViewHolderFindHolderByKey2 != null ? snapViewHolderFindHolderByKey2.getContentState(snapTarget.position) : null;
        }
        // The old row's preview is cleared before the new one is set, so when old and new share a
        // row the new preview is the one that remains.
        if (snapTarget != null) {
            SnapViewHolder snapViewHolderFindHolderByKey3 = findHolderByKey(snapTarget.key);
            if (snapViewHolderFindHolderByKey3 != null) {
                snapViewHolderFindHolderByKey3.setPreview(null, null);
            }
        }
        this.currentSnap = snapTargetCreateSnapTarget;
        if (snapTargetCreateSnapTarget != null) {
            SnapViewHolder snapViewHolderFindHolderByKey4 = findHolderByKey(snapTargetCreateSnapTarget.key);
            if (snapViewHolderFindHolderByKey4 != null) {
                snapViewHolderFindHolderByKey4.setPreview(Integer.valueOf(snapTargetCreateSnapTarget.position), null);
            }
        }
        // Called after currentSnap already points at the new target.
        if (contentState2 != null) {
            onSnapChanged(contentState2);
        }
        this.snapPending = false;
    }

    /**
     * Gives -1 for an empty adapter; being non-final, subclasses may choose another position to
     * treat as last.
     */
    public int getLastPosition() {
        return getItemCount() - 1;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.getClass();
        super.onAttachedToRecyclerView(recyclerView);
        // Storing the reference first lets updateSnap, checkSnapVisibility and findHolderByKey see
        // the list; post queues the runnable on the view's message queue instead of running it
        // inside this call.
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(this.scrollListener);
        final RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) {
            recyclerView2.post(new SnapRunnable(this, 1));
        }
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder jVar, int i) {
        jVar.getClass();
        final RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.post(new SnapRunnable(this, 0));
        }
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        recyclerView.getClass();
        recyclerView.removeOnScrollListener(this.scrollListener);
        // Clearing the reference makes later snap checks return early or find no rows instead of
        // touching a list this adapter no longer serves.
        this.recyclerView = null;
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public final void onViewAttachedToWindow(androidx.recyclerview.widget.RecyclerView.ViewHolder jVar) {
        View recyclerView;
        jVar.getClass();
        super.onViewAttachedToWindow(jVar);
        SnapViewHolder snapViewHolder = jVar instanceof SnapViewHolder ? (SnapViewHolder) jVar : null;
        // Holders that are not SnapViewHolders, or that have no inner list, get nothing queued.
        if (snapViewHolder == null || (recyclerView = snapViewHolder.getRecyclerView()) == null) {
            return;
        }
        recyclerView.post(new FocusRunnable(recyclerView, 12));
    }

    public abstract void onSnapChanged(ContentState contentState);
}
