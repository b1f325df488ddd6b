/*
 * Item click listener for an AdapterView. It first forwards the click to an optional delegate.
 * Then, if both weakly held views are still reachable, it passes them with the owner to
 * Converters.dispatchClick.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import java.lang.ref.WeakReference;

public final class ItemClickForwarder implements AdapterView.OnItemClickListener {
    public AdapterView.OnItemClickListener delegate;
    public ClickOwner owner;
    public WeakReference parentRef;
    public WeakReference viewRef;
    public boolean active;

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // getClass on the clicked view throws at once on a null view, before the delegate runs.
        view.getClass();
        AdapterView.OnItemClickListener onItemClickListener = this.delegate;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(adapterView, view, i, j);
        }
        // parentRef holds the anchor View and viewRef holds the AdapterView. If either has been
        // collected, the delegate still gets the click, but dispatchClick is skipped.
        View anchor = (View) this.parentRef.get();
        AdapterView parent = (AdapterView) this.viewRef.get();
        if (anchor == null || parent == null) {
            return;
        }
        Converters.dispatchClick(this.owner, anchor, parent);
    }
}
