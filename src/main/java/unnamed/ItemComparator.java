package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

/**
 * Compares list items of the kind chosen at construction and reports change payloads.
 */
public final class ItemComparator extends DiffUtil.ItemCallback<Object> {
    /**
     * Selects the item type both comparison methods cast to. The kinds the app's adapters create
     * (16, 17, 20, 24, 26, 28) have their own case, and any other value treats items as String. The
     * other kinds are in ItemComparatorOtherRoles, out of the build.
     */
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Each case casts both items to the type for its kind, so an item of another type throws
        // ClassCastException. Most cases here use full equals, while the matching cases of
        // areItemsTheSame compare only the id.
        switch (kind) {
            case 16:
                return ((FaqItem) oldItem).equals((FaqItem) newItem);
            case 17: {
                DataItem oldData = (DataItem) oldItem;
                DataItem newData = (DataItem) newItem;
                // Any pair that is not two AdapterData goes to the else branch, which casts to
                // ProductGroup. A mixed pair or another DataItem subtype therefore throws
                // ClassCastException.
                if (oldData instanceof AdapterData && newData instanceof AdapterData) {
                    AdapterData oldAdapter = (AdapterData) oldData;
                    AdapterData newAdapter = (AdapterData) newData;
                    if (!Intrinsics.areEqual(oldAdapter.key, newAdapter.key)
                            || !Intrinsics.areEqual(oldAdapter.value, newAdapter.value)) {
                        return false;
                    }
                } else {
                    ProductGroup oldGroup = (ProductGroup) oldData;
                    ProductGroup newGroup = (ProductGroup) newData;
                    // A group matches on key plus expanded state, so toggling expansion makes it a
                    // different item here.
                    if (!Intrinsics.areEqual(oldGroup.key, newGroup.key) || oldGroup.expanded != newGroup.expanded) {
                        return false;
                    }
                }
                return true;
            }
            case 20:
                return ((TaggedValue) oldItem).equals((TaggedValue) newItem);
            case 24:
                return ((CardModel) oldItem).equals((CardModel) newItem);
            case 26:
                return ((MostViewedVideo) oldItem).equals((MostViewedVideo) newItem);
            case 28:
                return ((ItemModel) oldItem).equals((ItemModel) newItem);
            default:
                // Unlisted kinds compare as String.
                return ((String) oldItem).equals((String) newItem);
        }
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            case 16:
                return ((FaqItem) oldItem).id.equals(((FaqItem) newItem).id);
            case 17: {
                DataItem oldData = (DataItem) oldItem;
                DataItem newData = (DataItem) newItem;
                // Unlike areContentsTheSame, a mixed or unknown pair yields false here instead of
                // throwing.
                boolean same = false;
                if (oldData instanceof AdapterData && newData instanceof AdapterData) {
                    AdapterData oldAdapter = (AdapterData) oldData;
                    AdapterData newAdapter = (AdapterData) newData;
                    if (Intrinsics.areEqual(oldAdapter.key, newAdapter.key)
                            && Intrinsics.areEqual(oldAdapter.value, newAdapter.value)) {
                        same = true;
                    }
                } else if (oldData instanceof ProductGroup && newData instanceof ProductGroup) {
                    // Groups match on key alone, so a change in expansion still passes here;
                    // getChangePayload reports that change.
                    same = Intrinsics.areEqual(((ProductGroup) oldData).key, ((ProductGroup) newData).key);
                }
                return same;
            }
            case 20:
                return ((TaggedValue) oldItem).name.equals(((TaggedValue) newItem).name);
            case 24:
                return Intrinsics.areEqual(((CardModel) oldItem).id, ((CardModel) newItem).id);
            case 26:
                return Intrinsics.areEqual(((MostViewedVideo) oldItem).id, ((MostViewedVideo) newItem).id);
            case 28:
                return Intrinsics.areEqual(((ItemModel) oldItem).id, ((ItemModel) newItem).id);
            default:
                return ((String) oldItem).equals((String) newItem);
        }
    }

    @Override
    public Object getChangePayload(Object oldItem, Object newItem) {
        // Returns a string naming the change, or null when there is none to report. Kinds without
        // a case defer to DiffUtil.ItemCallback (no payload).
        switch (kind) {
            case 17: {
                DataItem oldData = (DataItem) oldItem;
                DataItem newData = (DataItem) newItem;
                // Only a pair of ProductGroups can yield a payload; AdapterData pairs always give
                // null.
                if (oldData instanceof ProductGroup && newData instanceof ProductGroup) {
                    boolean oldExpanded = ((ProductGroup) oldData).expanded;
                    if (!oldExpanded && ((ProductGroup) newData).expanded) {
                        return "expand";
                    }
                    if (oldExpanded && !((ProductGroup) newData).expanded) {
                        return "collapse";
                    }
                }
                return null;
            }
            case 20: {
                TaggedValue oldValue = (TaggedValue) oldItem;
                TaggedValue newValue = (TaggedValue) newItem;
                // Yields "bookmark_payload" only when the items differ but their withoutBookmarks
                // results are equal, so the whole difference lies in the bookmark flags.
                // Equal items, or items differing elsewhere, give null.
                return oldValue.equals(newValue)
                        || !withoutBookmarks(oldValue).equals(withoutBookmarks(newValue))
                        ? null : "bookmark_payload";
            }
            case 24: {
                CardModel oldCard = (CardModel) oldItem;
                CardModel newCard = (CardModel) newItem;
                // Kinds 24 and 28 apply the same rule as kind 20, using their own copy
                // methods.
                return oldCard.equals(newCard)
                        || !CardModel.copy(oldCard, false).equals(CardModel.copy(newCard, false))
                        ? null : "bookmark_payload";
            }
            case 26: {
                MostViewedVideo oldVideo = (MostViewedVideo) oldItem;
                MostViewedVideo newVideo = (MostViewedVideo) newItem;
                return oldVideo.equals(newVideo)
                        || !MostViewedVideo.copy(oldVideo, false, null, 57343)
                                .equals(MostViewedVideo.copy(newVideo, false, null, 57343))
                        ? null : "bookmark_payload";
            }
            case 28: {
                ItemModel oldModel = (ItemModel) oldItem;
                ItemModel newModel = (ItemModel) newItem;
                return oldModel.equals(newModel)
                        || !ItemModel.copy(oldModel, false).equals(ItemModel.copy(newModel, false))
                        ? null : "bookmark_payload";
            }
            default:
                return super.getChangePayload(oldItem, newItem);
        }
    }

    // The section with none of its items bookmarked. Only the trending row is rebuilt here; any
    // other section is returned as it is, so a bookmark change there rebinds the whole row.
    private static TaggedValue withoutBookmarks(TaggedValue section) {
        if (!(section instanceof TrendingNowItem)) {
            return section;
        }
        TrendingNowItem trending = (TrendingNowItem) section;
        java.util.ArrayList items = new java.util.ArrayList<>(trending.items.size());
        for (Object item : trending.items) {
            items.add(FlaggedItem.copyWithFlag((FlaggedItem) item, false));
        }
        return new TrendingNowItem(trending.itemId, items);
    }
}
