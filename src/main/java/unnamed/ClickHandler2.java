/*
 * Handles clicks on a home-list item holder. Action 0 opens the bound item through the adapter's
 * callbacks; any other action either opens it or toggles whether it is added on the details
 * screen. In that second path, items that open directly, or of type "mmplan" with a non-empty id,
 * are opened. Otherwise, when both id and module type are non-empty, the view model's current
 * selection list is searched for an entry with the same id and module type; the item is removed if
 * that entry is marked added, and added with its metadata if not. Nothing happens when the holder
 * has no bound item.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import java.util.Iterator;

public final class ClickHandler2 implements View.OnClickListener {
    public final int action;
    public final ItemViewHolder5 holder;
    public final VideoAdapter owner;

    public ClickHandler2(ItemViewHolder5 itemViewHolder5, VideoAdapter videoAdapter, int i) {
        this.action = i;
        this.holder = itemViewHolder5;
        this.owner = videoAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object found;
        switch (this.action) {
            case 0:
                HomeItem homeItem = this.holder.expandedState;
                if (homeItem != null) {
                    // The adapter position is read at click time, so it reflects moves made after
                    // binding.
                    this.owner.callbacks.openListItem(homeItem, this.holder.getBindingAdapterPosition());
                }
                break;
            default:
                TaggedHolder taggedHolder = this.owner.callbacks;
                HomeItem clicked = this.holder.expandedState;
                if (clicked != null) {
                    String moduleType = clicked.moduleType;
                    String itemId = clicked.id;
                    if (clicked.opensDirectly) {
                        taggedHolder.openListItem(clicked, this.holder.getBindingAdapterPosition());
                    } else if (Intrinsics.areEqual(clicked.type, "mmplan") && itemId.length() > 0) {
                        taggedHolder.openListItem(clicked, this.holder.getBindingAdapterPosition());
                    } else if (itemId.length() > 0 && moduleType.length() > 0) {
                        taggedHolder.getClass();
                        // The callbacks' delegate is cast to HomeDetailsFragment; any other
                        // delegate type throws ClassCastException here.
                        HomeDetailsFragment session = (HomeDetailsFragment) taggedHolder.delegate;
                        HomeDetailsViewModel viewModel = session.getViewModel();
                        itemId.getClass();
                        moduleType.getClass();
                        Iterator iterator = ((Iterable) viewModel.selectionState.getValue()).iterator();
                        // Linear search for the first entry matching both id and moduleType,
                        // leaving found null when none does; e.g. with entries (a, video) and (a,
                        // plan), a click on id a with type plan stops at the second.
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                        } while (!Intrinsics.areEqual(((HomeItem) found).id, itemId) || !Intrinsics.areEqual(((HomeItem) found).moduleType, moduleType));
                        HomeItem item = (HomeItem) found;
                        // A missing entry counts as not added, so the click adds the item.
                        if (item != null ? item.isAdded : false) {
                            session.removeItem(itemId, moduleType, new SessionFunction(session, 0));
                            break;
                        } else {
                            session.addItem(itemId, moduleType, clicked.type, clicked.title, clicked.subtitle, clicked.imageUrl, clicked.extras, new SessionFunction(session, 1));
                            break;
                        }
                    }
                }
                break;
        }
    }
}
