/*
 * A RecyclerView DiffUtil callback whose behaviour is chosen by the int kind fixed at
 * construction. DiffUtil first asks areItemsTheSame whether an old and a new item are the same
 * entry. Only for pairs that match does it ask areContentsTheSame, and when that returns false it
 * calls getChangePayload. Each of the three methods switches on kind and casts both items to that
 * kind's type. The payload strings "expand", "collapse", "fullscreen" and "bookmark_payload" let
 * the adapter update only part of a row; a null payload means the whole row is rebound.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

/**
 * ItemComparator with all its kinds, kept unchanged for the kinds no adapter of the app creates
 * (0-15, 18, 19, 21-23, 25, 27). Out of the build.
 *
 * Compares list items of the kind chosen at construction and reports change payloads.
 */
public final class ItemComparatorOtherRoles extends DiffUtil.ItemCallback<Object> {
    /**
     * Picks the item type and the comparison rule for all three methods, so one instance can only
     * diff lists that hold that kind's type.
     */
    public final int kind;

    /**
     * The kind is not checked here. A kind with no case only takes effect at compare time, where
     * the default branch casts both items to String.
     */
    public ItemComparatorOtherRoles(int kind) {
        this.kind = kind;
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame matched. A false result marks the
     * row as changed and leads to getChangePayload.
     */
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Each case casts both items to the type for its kind, so an item of another type throws
        // ClassCastException. Most cases here use full equals, while the matching cases of
        // areItemsTheSame compare only the id.
        switch (kind) {
            case 0:
                // Full equals makes any change in expanded or fullscreen count as changed content;
                // getChangePayload then says which of them changed.
                return ((SpeedOption) oldItem).equals((SpeedOption) newItem);
            case 1:
                return ((ActiveMuscleGroup) oldItem).equals((ActiveMuscleGroup) newItem);
            case 2:
                return ((ExerciseSelection) oldItem).equals((ExerciseSelection) newItem);
            case 3:
                return ((ItemPreview) oldItem).equals((ItemPreview) newItem);
            case 4:
                return ((SearchLetter) oldItem).equals((SearchLetter) newItem);
            case 5:
                return ((ItemPreview) oldItem).equals((ItemPreview) newItem);
            case 6:
                // Contents use full equals, while the item match for this kind compares only
                // getId().
                return ((KeyedItem) oldItem).equals((KeyedItem) newItem);
            case 7:
                // Strings match by equals in areItemsTheSame as well, so a matched pair of strings
                // always counts as unchanged.
                return ((String) oldItem).equals((String) newItem);
            case 8:
                return ((FolderItem) oldItem).equals((FolderItem) newItem);
            case 9: {
                CollectionFolder oldFolder = (CollectionFolder) oldItem;
                CollectionFolder newFolder = (CollectionFolder) newItem;
                return Intrinsics.areEqual(oldFolder.name, newFolder.name)
                        && oldFolder.isExpanded == newFolder.isExpanded;
            }
            case 10:
                return ((DownloadItem) oldItem).equals((DownloadItem) newItem);
            case 11:
                // Kinds 11 and 12 compare ItemData in the same way in both methods.
                return ((ItemData) oldItem).equals((ItemData) newItem);
            case 12:
                return ((ItemData) oldItem).equals((ItemData) newItem);
            case 13:
                return ((ItemPreview) oldItem).equals((ItemPreview) newItem);
            case 14:
                return ((FilterItem) oldItem).equals((FilterItem) newItem);
            case 15: {
                SubFilterItem oldFilter = (SubFilterItem) oldItem;
                SubFilterItem newFilter = (SubFilterItem) newItem;
                // Only name and id count here, while areItemsTheSame uses full equals for this kind.
                return Intrinsics.areEqual(oldFilter.name, newFilter.name)
                        && Intrinsics.areEqual(oldFilter.id, newFilter.id);
            }
            case 16:
                return ((FaqItem) oldItem).equals((FaqItem) newItem);
            case 17: {
                DataItem oldData = (DataItem) oldItem;
                DataItem newData = (DataItem) newItem;
                // areItemsTheSame returns true only for two AdapterData or two ProductGroup, so a
                // mixed pair never reaches the ProductGroup casts below through DiffUtil.
                if (oldData instanceof AdapterData && newData instanceof AdapterData) {
                    AdapterData oldAdapter = (AdapterData) oldData;
                    AdapterData newAdapter = (AdapterData) newData;
                    // A matched AdapterData pair already has equal key and value, so this branch
                    // always falls through to true.
                    if (!Intrinsics.areEqual(oldAdapter.key, newAdapter.key)
                            || !Intrinsics.areEqual(oldAdapter.value, newAdapter.value)) {
                        return false;
                    }
                } else {
                    ProductGroup oldGroup = (ProductGroup) oldData;
                    ProductGroup newGroup = (ProductGroup) newData;
                    // For a ProductGroup pair that matched on key, only the expanded flag can make
                    // this false. Example: key "a" going from collapsed to expanded returns false
                    // here, and the payload is then "expand".
                    if (!Intrinsics.areEqual(oldGroup.key, newGroup.key) || oldGroup.expanded != newGroup.expanded) {
                        return false;
                    }
                }
                return true;
            }
            case 18: {
                GeneralInfoItem oldInfo = (GeneralInfoItem) oldItem;
                GeneralInfoItem newInfo = (GeneralInfoItem) newItem;
                // filterValue is compared with a direct equals call, so the old item's filterValue
                // must not be null, unlike filterName, which is compared null-safely.
                return oldInfo.filterTypeIcon == newInfo.filterTypeIcon
                        && Intrinsics.areEqual(oldInfo.filterName, newInfo.filterName)
                        && oldInfo.filterValue.equals(newInfo.filterValue);
            }
            case 19:
                return ((HomeItem) oldItem).equals((HomeItem) newItem);
            case 20:
                // Full TaggedValue equality. When that equality differs only in bookmark flags,
                // getChangePayload turns the difference into "bookmark_payload".
                return ((TaggedValue) oldItem).equals((TaggedValue) newItem);
            case 21:
                return ((HowManyClientsItem) oldItem).equals((HowManyClientsItem) newItem);
            case 22:
                return ((InterestedItem) oldItem).equals((InterestedItem) newItem);
            case 23:
                return ((MoreAppItem) oldItem).equals((MoreAppItem) newItem);
            case 24:
                return ((CardModel) oldItem).equals((CardModel) newItem);
            case 25:
                return ((MostViewedVideo) oldItem).equals((MostViewedVideo) newItem);
            case 27:
                return ((EventItem) oldItem).equals((EventItem) newItem);
            case 28:
                return ((ItemModel) oldItem).equals((ItemModel) newItem);
            // Kind 26, and any kind outside 0 to 28, reaches this branch and treats both items as
            // strings.
            default:
                return ((String) oldItem).equals((String) newItem);
        }
    }

    /**
     * Decides whether two items are the same entry, mostly by id. True lets DiffUtil keep or move
     * the row instead of removing one row and inserting another.
     */
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            case 0:
                return Intrinsics.areEqual(((SpeedOption) oldItem).id, ((SpeedOption) newItem).id);
            case 1:
                // The old id's equals is called directly, so it must not be null. The
                // Intrinsics.areEqual cases accept null ids, and there two null ids match.
                return ((ActiveMuscleGroup) oldItem).id.equals(((ActiveMuscleGroup) newItem).id);
            case 2:
                return Intrinsics.areEqual(((ExerciseSelection) oldItem).id, ((ExerciseSelection) newItem).id);
            case 3:
                return Intrinsics.areEqual(((ItemPreview) oldItem).id, ((ItemPreview) newItem).id);
            case 4:
                return ((SearchLetter) oldItem).equals((SearchLetter) newItem);
            case 5:
                return Intrinsics.areEqual(((ItemPreview) oldItem).id, ((ItemPreview) newItem).id);
            case 6: {
                KeyedItem oldItem2 = (KeyedItem) oldItem;
                KeyedItem newItem2 = (KeyedItem) newItem;
                // Ids are read through getId() for this kind rather than from a field.
                return Intrinsics.areEqual(oldItem2.getId(), newItem2.getId());
            }
            case 7:
                return ((String) oldItem).equals((String) newItem);
            case 8:
                return Intrinsics.areEqual(((FolderItem) oldItem).id, ((FolderItem) newItem).id);
            case 9:
                // For folders this is full equals, the reverse of areContentsTheSame, which checks only
                // name and expansion.
                return ((CollectionFolder) oldItem).equals((CollectionFolder) newItem);
            case 10:
                return Intrinsics.areEqual(((DownloadItem) oldItem).id, ((DownloadItem) newItem).id);
            case 11:
                return Intrinsics.areEqual(((ItemData) oldItem).id, ((ItemData) newItem).id);
            case 12:
                return Intrinsics.areEqual(((ItemData) oldItem).id, ((ItemData) newItem).id);
            case 13:
                return Intrinsics.areEqual(((ItemPreview) oldItem).id, ((ItemPreview) newItem).id);
            case 14:
                return Intrinsics.areEqual(((FilterItem) oldItem).id, ((FilterItem) newItem).id);
            case 15:
                return ((SubFilterItem) oldItem).equals((SubFilterItem) newItem);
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
                    // Because the value is part of the match, an AdapterData whose value changes
                    // counts as a new entry and is removed and inserted, not rebound.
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
            case 18:
                return ((GeneralInfoItem) oldItem).equals((GeneralInfoItem) newItem);
            case 19:
                return Intrinsics.areEqual(((HomeItem) oldItem).id, ((HomeItem) newItem).id);
            case 20:
                return ((TaggedValue) oldItem).name.equals(((TaggedValue) newItem).name);
            case 21:
                // The ids are compared with ==, so they are primitive and cannot be null.
                return ((HowManyClientsItem) oldItem).id == ((HowManyClientsItem) newItem).id;
            case 22:
                return Intrinsics.areEqual(((InterestedItem) oldItem).id, ((InterestedItem) newItem).id);
            case 23:
                // The name stands in for an id; the old name must not be null.
                return ((MoreAppItem) oldItem).name.equals(((MoreAppItem) newItem).name);
            case 24:
                return Intrinsics.areEqual(((CardModel) oldItem).id, ((CardModel) newItem).id);
            case 25:
                return Intrinsics.areEqual(((MostViewedVideo) oldItem).id, ((MostViewedVideo) newItem).id);
            case 27:
                return Intrinsics.areEqual(((EventItem) oldItem).id, ((EventItem) newItem).id);
            case 28:
                return Intrinsics.areEqual(((ItemModel) oldItem).id, ((ItemModel) newItem).id);
            default:
                return ((String) oldItem).equals((String) newItem);
        }
    }

    /**
     * DiffUtil calls this only for pairs whose items matched but whose contents differ.
     */
    @Override
    public Object getChangePayload(Object oldItem, Object newItem) {
        // Returns a string naming the change, or null when there is none to report. Kinds without
        // a case defer to DiffUtil.ItemCallback (no payload).
        switch (kind) {
            case 0: {
                SpeedOption oldOption = (SpeedOption) oldItem;
                SpeedOption newOption = (SpeedOption) newItem;
                boolean newExpanded = newOption.expanded;
                boolean newFullscreen = newOption.fullscreen;
                boolean oldFullscreen = oldOption.fullscreen;
                // Fullscreen changes are checked before expansion. Example: old {fullscreen=false,
                // expanded=false} and new {fullscreen=false, expanded=true} pass this test and
                // fail the next one. Then oldExpanded is false and newExpanded is true, so the
                // block at 886 is skipped and the result is "expand".
                if (!oldFullscreen || newFullscreen) {
                    if (!oldFullscreen && newFullscreen) {
                        return "fullscreen";
                    }
                    boolean oldExpanded = oldOption.expanded;
                    // With fullscreen unchanged, only a change in expanded gives a payload; any
                    // other difference returns null and the row is rebound in full.
                    if (oldExpanded || !newExpanded) {
                        if (oldExpanded && !newExpanded) {
                            return "collapse";
                        }
                        return null;
                    }
                }
                // Leaving fullscreen is reported as an expand.
                return "expand";
            }
            case 14: {
                FilterItem oldFilter = (FilterItem) oldItem;
                // The same expand and collapse test as kind 0, without fullscreen. A change that
                // leaves expanded as it was gives null.
                boolean newExpanded = ((FilterItem) newItem).expanded;
                boolean oldExpanded = oldFilter.expanded;
                if (!oldExpanded && newExpanded) {
                    return "expand";
                }
                if (oldExpanded && !newExpanded) {
                    return "collapse";
                }
                return null;
            }
            case 17: {
                DataItem oldData = (DataItem) oldItem;
                DataItem newData = (DataItem) newItem;
                // Only ProductGroup pairs can reach this with differing contents, because matched
                // AdapterData pairs already have equal contents.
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
                // The same test as kind 20: both cards are copied with false as the flag argument.
                // Equal copies with unequal originals mean only that flag changed, which gives
                // "bookmark_payload".
                return oldCard.equals(newCard)
                        || !CardModel.copy(oldCard, false).equals(CardModel.copy(newCard, false))
                        ? null : "bookmark_payload";
            }
            case 28: {
                ItemModel oldModel = (ItemModel) oldItem;
                ItemModel newModel = (ItemModel) newItem;
                // The same flag test as for kind 24, applied to ItemModel through its copy with
                // false.
                return oldModel.equals(newModel)
                        || !ItemModel.copy(oldModel, false).equals(ItemModel.copy(newModel, false))
                        ? null : "bookmark_payload";
            }
            default:
                // ItemCallback's own implementation returns null, so kinds without a case always
                // rebind the whole row.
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
        // The list is presized to the trending row's length. Each element must be a FlaggedItem,
        // or the cast in the loop throws.
        java.util.ArrayList items = new java.util.ArrayList<>(trending.items.size());
        for (Object item : trending.items) {
            // Each element is copied with its flag set to false into the new list; the loop does
            // not change the section's own list.
            items.add(FlaggedItem.copyWithFlag((FlaggedItem) item, false));
        }
        // The rebuilt row keeps the original itemId, so the equals check at kind 20 can only
        // differ in the items' flags.
        return new TrendingNowItem(trending.itemId, items);
    }
}
