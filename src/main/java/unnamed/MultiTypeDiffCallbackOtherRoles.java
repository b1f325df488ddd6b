/*
 * Tells a RecyclerView diff which items are the same entry, whether their contents changed, and
 * which partial-update token to send when only part of an item changed. DiffUtil calls
 * areItemsTheSame first to pair old and new entries. It calls areContentsTheSame only for pairs
 * that match, and getChangePayload only for matched pairs whose contents differ. All three methods
 * switch on the same kind, so one instance always reads both items as one type. A null payload
 * makes the adapter rebind the whole row; a string token lets it update only part of the row.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

/**
 * MultiTypeDiffCallback with all its kinds, kept unchanged for the kinds nothing creates (1-4, 7-10,
 * 12, 14, 16-18). Out of the build.
 *
 * One callback serves twenty item types, chosen by kind. Each kind casts both items to its own
 * type, so a list whose items don't match kind fails with ClassCastException. Every kind outside 0
 * to 19 is treated as NamedPair.
 */
public final class MultiTypeDiffCallbackOtherRoles extends DiffUtil.ItemCallback<Object> {
    // Selects which item type this callback compares.
    public final int kind;

    /**
     * The kind is fixed here and is final, so an adapter needing another item type needs another
     * instance.
     */
    public MultiTypeDiffCallbackOtherRoles(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Each branch calls equals on the old item, so a null oldItem throws NullPointerException
        // after the cast succeeds.
        switch (kind) {
            case 0:
                return ((OptionValue) oldItem).equals((OptionValue) newItem);
            case 1:
                return ((PostureSubCategory) oldItem).equals((PostureSubCategory) newItem);
            case 2:
                return ((NumberedItem) oldItem).equals((NumberedItem) newItem);
            case 3:
                return ((IndexedBase) oldItem).equals((IndexedBase) newItem);
            case 4:
                return ((ItemSelection) oldItem).equals((ItemSelection) newItem);
            case 5:
                return ((LabelModel) oldItem).equals((LabelModel) newItem);
            case 6:
                return ((RecommendedItem) oldItem).equals((RecommendedItem) newItem);
            case 7:
                return ((KeyedItem) oldItem).equals((KeyedItem) newItem);
            // Kind 8 compares its two fields one by one here, while areItemsTheSame uses full equality
            // for it.
            case 8: {
                AdapterData oldData = (AdapterData) oldItem;
                AdapterData newData = (AdapterData) newItem;
                // Intrinsics.areEqual is null-safe: two nulls count as equal, and one null against
                // a value does not. The check on second short-circuits, so first is read only when
                // the second fields match.
                return Intrinsics.areEqual(oldData.second, newData.second)
                        && Intrinsics.areEqual(oldData.first, newData.first);
            }
            case 9:
                return ((ExpandableItem) oldItem).equals((ExpandableItem) newItem);
            case 10: {
                SubMusclePreview oldPreview = (SubMusclePreview) oldItem;
                SubMusclePreview newPreview = (SubMusclePreview) newItem;
                // Only id decides here, so a kind 10 item whose other fields change but whose id
                // stays reports unchanged contents and sends no change notification.
                return Intrinsics.areEqual(oldPreview.id, newPreview.id);
            }
            case 11:
                return ((ContentGroup) oldItem).equals((ContentGroup) newItem);
            case 12:
                return ((ContentItemDetail) oldItem).equals((ContentItemDetail) newItem);
            case 13:
                return ((ContentBase) oldItem).equals((ContentBase) newItem);
            case 14:
                return ((NullableValue) oldItem).equals((NullableValue) newItem);
            case 15:
                return ((FlaggedItem) oldItem).equals((FlaggedItem) newItem);
            case 16:
                return ((KeyedEntry) oldItem).equals((KeyedEntry) newItem);
            case 17:
                return ((OptionalValue) oldItem).equals((OptionalValue) newItem);
            case 18:
                return ((NestedValue) oldItem).equals((NestedValue) newItem);
            // This repeats kind 12's type and check, but only kind 19 also gets a payload in
            // getChangePayload.
            case 19:
                return ((ContentItemDetail) oldItem).equals((ContentItemDetail) newItem);
            default:
                return ((NamedPair) oldItem).equals((NamedPair) newItem);
        }
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Each kind picks its own identity field, such as an id, key, index, value or name; kinds
        // 8 and 10 use whole-object equality instead.
        switch (kind) {
            case 0:
                // Unlike the Intrinsics branches, this calls equals on the old id directly, so a
                // null id in oldItem throws NullPointerException.
                return ((OptionValue) oldItem).id.equals(((OptionValue) newItem).id);
            case 1:
                return Intrinsics.areEqual(((PostureSubCategory) oldItem).id, ((PostureSubCategory) newItem).id);
            case 2:
                return ((NumberedItem) oldItem).id == ((NumberedItem) newItem).id;
            case 3:
                return ((IndexedBase) oldItem).index == ((IndexedBase) newItem).index;
            case 4:
                return Intrinsics.areEqual(((ItemSelection) oldItem).id, ((ItemSelection) newItem).id);
            case 5:
                return Intrinsics.areEqual(((LabelModel) oldItem).id, ((LabelModel) newItem).id);
            case 6:
                return Intrinsics.areEqual(((RecommendedItem) oldItem).id, ((RecommendedItem) newItem).id);
            case 7:
                return Intrinsics.areEqual(((KeyedItem) oldItem).key, ((KeyedItem) newItem).key);
            case 8:
                return ((AdapterData) oldItem).equals((AdapterData) newItem);
            case 9:
                return Intrinsics.areEqual(((ExpandableItem) oldItem).id, ((ExpandableItem) newItem).id);
            case 10:
                return ((SubMusclePreview) oldItem).equals((SubMusclePreview) newItem);
            case 11:
                return Intrinsics.areEqual(((ContentGroup) oldItem).id, ((ContentGroup) newItem).id);
            case 12:
                return Intrinsics.areEqual(((ContentItemDetail) oldItem).id, ((ContentItemDetail) newItem).id);
            case 13:
                // ContentBase exposes its id through getId() rather than a field, unlike the other
                // id-based kinds.
                return Intrinsics.areEqual(((ContentBase) oldItem).getId(), ((ContentBase) newItem).getId());
            case 14:
                return Intrinsics.areEqual(((NullableValue) oldItem).value, ((NullableValue) newItem).value);
            case 15:
                return Intrinsics.areEqual(((FlaggedItem) oldItem).id, ((FlaggedItem) newItem).id);
            case 16:
                return Intrinsics.areEqual(((KeyedEntry) oldItem).key, ((KeyedEntry) newItem).key);
            case 17:
                return ((OptionalValue) oldItem).value == ((OptionalValue) newItem).value;
            case 18:
                return ((NestedValue) oldItem).value == ((NestedValue) newItem).value;
            case 19:
                return Intrinsics.areEqual(((ContentItemDetail) oldItem).id, ((ContentItemDetail) newItem).id);
            default:
                // Every unknown kind matches entries by name, so two NamedPair entries with equal
                // names pair up even if their other fields differ.
                return Intrinsics.areEqual(((NamedPair) oldItem).name, ((NamedPair) newItem).name);
        }
    }

    // Items that differ only in the flag reset by copyWithFlag get a partial-update payload.
    @Override
    public Object getChangePayload(Object oldItem, Object newItem) {
        // Kinds 5, 6, 13, 15 and 19 share one pattern, and kind 9 reports a direction token. The
        // adapter receives the returned string in the payload list of onBindViewHolder.
        switch (kind) {
            case 5: {
                LabelModel oldLabel = (LabelModel) oldItem;
                LabelModel newLabel = (LabelModel) newItem;
                // With an old flag of true and a new flag of false and every other field equal,
                // both copies get false and compare equal, so the result is "bookmark_payload". If
                // a title also differed, the copies would differ and null would force a full
                // rebind.
                if (!oldLabel.equals(newLabel)) {
                    return LabelModel.copyWithFlag(oldLabel, false).equals(LabelModel.copyWithFlag(newLabel, false)) ? "bookmark_payload" : null;
                }

                return null;
            }
            case 6: {
                RecommendedItem oldRecommended = (RecommendedItem) oldItem;
                RecommendedItem newRecommended = (RecommendedItem) newItem;
                if (!oldRecommended.equals(newRecommended)) {
                    return RecommendedItem.copyWithFlag(oldRecommended, false).equals(RecommendedItem.copyWithFlag(newRecommended, false)) ? "bookmark_payload" : null;
                }

                return null;
            }
            case 9: {
                ExpandableItem oldExpandable = (ExpandableItem) oldItem;
                ExpandableItem newExpandable = (ExpandableItem) newItem;
                // Fullscreen changes are checked before expanded changes, so they take priority.
                boolean newExpanded = newExpandable.expanded;
                boolean newFullscreen = newExpandable.fullscreen;
                boolean oldFlag = oldExpandable.fullscreen;
                // Old fullscreen true and new false gives "expand" whatever the expanded values
                // are.
                if (oldFlag && !newFullscreen) {
                    return "expand";
                }

                if (!oldFlag && newFullscreen) {
                    return "fullscreen";
                }

                // oldFlag is reused here for the old expanded value, since the fullscreen value
                // has no further use.
                oldFlag = oldExpandable.expanded;
                // This condition is false only when expanded goes from false to true, which falls
                // through to "expand". Going from true to false gives "collapse", and an unchanged
                // expanded value gives null.
                if (oldFlag || !newExpanded) {
                    if (oldFlag && !newExpanded) {
                        return "collapse";
                    }

                    return null;
                }

                return "expand";
            }
            case 13: {
                ContentBase oldContent = (ContentBase) oldItem;
                ContentBase newContent = (ContentBase) newItem;
                if (!oldContent.equals(newContent)) {
                    // Here normalizeContent replaces copyWithFlag. Two unequal items whose
                    // normalized forms are equal get "bookmark_payload"; any other difference
                    // gives null.
                    return AppUtils3.normalizeContent(oldContent).equals(AppUtils3.normalizeContent(newContent)) ? "bookmark_payload" : null;
                }
                return null;
            }
            case 15: {
                FlaggedItem oldFlagged = (FlaggedItem) oldItem;
                FlaggedItem newFlagged = (FlaggedItem) newItem;
                if (!oldFlagged.equals(newFlagged)) {
                    return FlaggedItem.copyWithFlag(oldFlagged, false).equals(FlaggedItem.copyWithFlag(newFlagged, false)) ? "bookmark_payload" : null;
                }

                return null;
            }
            case 19: {
                ContentItemDetail oldDetail = (ContentItemDetail) oldItem;
                ContentItemDetail newDetail = (ContentItemDetail) newItem;
                if (!oldDetail.equals(newDetail)) {
                    // Kind 19 uses the same check as kinds 5, 6 and 15, applied to
                    // ContentItemDetail.
                    return ContentItemDetail.copyWithFlag(oldDetail, false).equals(ContentItemDetail.copyWithFlag(newDetail, false)) ? "bookmark_payload" : null;
                }

                return null;
            }
            default:
                // DiffUtil.ItemCallback returns null by default, so every other kind always
                // rebinds the whole row when its contents differ.
                return super.getChangePayload(oldItem, newItem);
        }
    }
}
