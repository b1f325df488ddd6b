/*
 * Holds three untyped references that serve two roles. The static bind looks up an edit text and a
 * clear image inside a card view and stores them with the card. The addItem and removeItem methods
 * instead cast the slots to a filter tree adapter, a product group and a checkbox holder, so they
 * need an instance built with the three-object constructor in that order. Both methods update the
 * adapter's selection, notify its callbacks, refresh the holder's row and rebind the group.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import air.com.musclemotion.posture.R;
import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;
import java.util.ArrayList;
import java.util.Iterator;

public final class ClearableInputCardBinding implements ViewHolderBase
{
    public Object primary;
    public Object secondary;
    public Object tertiary;

    public static ClearableInputCardBinding bind(final View view) {
        // id tracks the view being looked up, so the failure message names whichever child was
        // missing first.
        int id = R.id.et_input;
        final AppCompatEditText appCompatEditText = (AppCompatEditText)ViewBindings.findChildViewById(view, R.id.et_input);
        if (appCompatEditText != null) {
            id = R.id.iv_clear;
            final ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_clear);
            if (imageView != null) {
                // The root itself is cast, so bind expects the view passed in to be a
                // MaterialCardView.
                final MaterialCardView cardView = (MaterialCardView)view;
                return new ClearableInputCardBinding(appCompatEditText, imageView, cardView);
            }
        }
        // Reached when either child is absent; null is returned after the failure is reported.
        Failures.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
    
    /**
     * The first filter added to an empty selection also becomes the primary one. The listener is
     * told of the filter's id, and only the holder's row is refreshed.
     */
    public void addItem(final AdapterData o) {
        final CheckBoxHolder holder = (CheckBoxHolder)this.tertiary;
        final ProductGroup group = (ProductGroup)this.secondary;
        final FilterTreeAdapter adapter = (FilterTreeAdapter)this.primary;
        if (adapter.selectedItems.isEmpty()) {
            // This check runs before the add below, while the selection is still empty.
            adapter.setSelectedId(o.key);
        }
        final Iterable items = adapter.selectedItems;
        final ArrayList options = new ArrayList();
        for (final Object item : items) {
            if (item instanceof AdapterData) {
                options.add(item);
            }
        }
        if (!options.isEmpty()) {
            final Iterator iterator = options.iterator();
            if (iterator.hasNext()) {
                final AdapterData first = (AdapterData)iterator.next();
            }
        }
        // The callback and row refresh come after the item joins the selection, so they see the
        // updated state.
        adapter.selectedItems.add(o);
        adapter.callbacks.onFilterChecked(o.key);
        adapter.notifyItemChanged(holder.getBindingAdapterPosition());
        holder.bindGroup(group);
    }
    
    /**
     * Removing the last selected filter hands the primary selection on and refreshes the whole list.
     * Otherwise only the holder's row is refreshed.
     */
    public void removeItem(final AdapterData o) {
        final CheckBoxHolder holder = (CheckBoxHolder)this.tertiary;
        final ProductGroup group = (ProductGroup)this.secondary;
        final FilterTreeAdapter adapter = (FilterTreeAdapter)this.primary;
        // Removal happens first, so the check below sees the selection without o.
        adapter.selectedItems.remove(o);
        adapter.callbacks.onFilterUnchecked(o.key);
        final Iterable items = adapter.selectedItems;
        final ArrayList options = new ArrayList();
        for (final Object item : items) {
            if (item instanceof AdapterData) {
                options.add(item);
            }
        }
        Iterator iterator;
        if (!options.isEmpty() && (iterator = options.iterator()).hasNext()) {
            final AdapterData first = (AdapterData)iterator.next();
        }
        else {
            // For example, removing the sole selected filter leaves no AdapterData, so
            // reassignPrimary receives the removed item and the whole list is redrawn.
            FilterTreeAdapter.reassignPrimary(adapter, o);
            adapter.notifyDataSetChanged();
        }
        // Runs in both branches, after any full refresh.
        adapter.notifyItemChanged(holder.getBindingAdapterPosition());
        holder.bindGroup(group);
    }
    
    /**
     * Slots are stored as given; the caller decides what each one holds.
     */
    public ClearableInputCardBinding(final Object o, final Object o2, final Object o3) {
        this.primary = o;
        this.secondary = o2;
        this.tertiary = o3;
    }
    
    public ClearableInputCardBinding(final ConstraintLayout constraintLayout, final View primary, final View secondary, final View tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
