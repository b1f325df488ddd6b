/*
 * Gives DiffUtil per-kind identity, content and payload checks, so one callback class can serve
 * several item lists. Identity compares a single key field, and content compares whole items with
 * equals. The payload step separates a change in one flag from any other change. DiffUtil calls
 * areItemsTheSame first, then areContentsTheSame for matched items, and asks for a payload only
 * when the contents differ.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

/**
 * One callback serves several item types, chosen by kind. Each kind casts both items to its own
 * type, so a list whose items don't match kind fails with ClassCastException. Every other kind is
 * treated as NamedPair. The kinds the app's adapters create are kept (5, 6, 11, 13, 15, 19); the others
 * are in MultiTypeDiffCallbackOtherRoles, out of the build.
 */
public final class MultiTypeDiffCallback extends DiffUtil.ItemCallback<Object> {
    // Selects which item type this callback compares.
    public final int kind;

    /**
     * The kind is fixed for the callback's lifetime, so every list diffed with it must hold only
     * that kind's type.
     */
    public MultiTypeDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Uses the full equals of each type, so any field change, including the flag, marks the
        // contents as different.
        switch (kind) {
            case 5:
                return ((LabelModel) oldItem).equals((LabelModel) newItem);
            case 6:
                return ((RecommendedItem) oldItem).equals((RecommendedItem) newItem);
            case 11:
                return ((ContentGroup) oldItem).equals((ContentGroup) newItem);
            case 13:
                return ((ContentBase) oldItem).equals((ContentBase) newItem);
            case 15:
                return ((FlaggedItem) oldItem).equals((FlaggedItem) newItem);
            // Kind 19 also gets a payload in getChangePayload.
            case 19:
                return ((ContentItemDetail) oldItem).equals((ContentItemDetail) newItem);
            default:
                return ((NamedPair) oldItem).equals((NamedPair) newItem);
        }
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // The identity key depends on the kind: id for most types, getKey for kind 13, getId for
        // kind 19 and name for NamedPair. Two null keys count as the same item.
        switch (kind) {
            case 5:
                return Intrinsics.areEqual(((LabelModel) oldItem).id, ((LabelModel) newItem).id);
            case 6:
                return Intrinsics.areEqual(((RecommendedItem) oldItem).id, ((RecommendedItem) newItem).id);
            case 11:
                return Intrinsics.areEqual(((ContentGroup) oldItem).id, ((ContentGroup) newItem).id);
            case 13:
                return Intrinsics.areEqual(((ContentBase) oldItem).getKey(), ((ContentBase) newItem).getKey());
            case 15:
                return Intrinsics.areEqual(((FlaggedItem) oldItem).id, ((FlaggedItem) newItem).id);
            case 19:
                return Intrinsics.areEqual(((ContentItemDetail) oldItem).getId(), ((ContentItemDetail) newItem).getId());
            default:
                return Intrinsics.areEqual(((NamedPair) oldItem).name, ((NamedPair) newItem).name);
        }
    }

    // Items that differ only in the flag reset by copyWithFlag get a partial-update payload.
    @Override
    public Object getChangePayload(Object oldItem, Object newItem) {
        switch (kind) {
            case 5: {
                LabelModel oldLabel = (LabelModel) oldItem;
                LabelModel newLabel = (LabelModel) newItem;
                // Equal items return null before any copies are made.
                if (!oldLabel.equals(newLabel)) {
                    // Both copies have the flag reset to false, so they match only when the flag
                    // was the sole difference. For example, an item whose flag changed between two
                    // lists gives bookmark_payload, which allows a partial rebind. A change in any
                    // other field gives null.
                    return LabelModel.copyWithFlag(oldLabel, false).equals(LabelModel.copyWithFlag(newLabel, false)) ? "bookmark_payload" : null;
                }

                return null;
            }
            case 6: {
                RecommendedItem oldRecommended = (RecommendedItem) oldItem;
                RecommendedItem newRecommended = (RecommendedItem) newItem;
                if (!oldRecommended.equals(newRecommended)) {
                    // For kind 6, copyWithSaved plays the same part, clearing the saved state on
                    // both sides before they are compared.
                    return RecommendedItem.copyWithSaved(oldRecommended, false).equals(RecommendedItem.copyWithSaved(newRecommended, false)) ? "bookmark_payload" : null;
                }

                return null;
            }
            case 13: {
                ContentBase oldContent = (ContentBase) oldItem;
                ContentBase newContent = (ContentBase) newItem;
                if (!oldContent.equals(newContent)) {
                    // Kind 13 puts both items through normalizeContent instead of copying them
                    // with a reset flag, then compares the results in the same way.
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
                    return ContentItemDetail.copyWithFlag(oldDetail, false).equals(ContentItemDetail.copyWithFlag(newDetail, false)) ? "bookmark_payload" : null;
                }

                return null;
            }
            // Kind 11 and every unlisted kind defer to the base ItemCallback, which gives no
            // payload.
            default:
                return super.getChangePayload(oldItem, newItem);
        }
    }
}
