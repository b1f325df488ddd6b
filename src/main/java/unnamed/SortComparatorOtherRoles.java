package unnamed;

import kotlin.comparisons.ComparisonsKt;

/**
 * The kinds of SortComparator that nothing creates: 0 (folders by title) and those whose element classes (OrderedItem, IndexedItem, KeyedItem, LabeledItem,
 * SizedItem, PositionedItem, WeightedItem) the app does not hold and that nothing creates: R8 merged
 * the comparators of other code into the same class. Moved here unchanged; this file stays out of the build.
 */
public final class SortComparatorOtherRoles implements java.util.Comparator {
    public final int type;

    public SortComparatorOtherRoles(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object left, Object right) {
        int result;
        switch (this.type) {
            case 0: {
                // Folders are compared by title alone.
                CollectionFolderModel leftFolder = (CollectionFolderModel) left;
                CollectionFolderModel rightFolder = (CollectionFolderModel) right;
                result = ComparisonsKt.compareValues(leftFolder.title, rightFolder.title);
                break;
            }
            case 14:
                // Cases 14 to 18 each compare a single field of their item class.
                result = ComparisonsKt.compareValues(((OrderedItem) left).order, ((OrderedItem) right).order);
                break;
            case 15:
                result = ComparisonsKt.compareValues(((IndexedItem) left).index, ((IndexedItem) right).index);
                break;
            case 16:
                result = ComparisonsKt.compareValues(((KeyedItem) left).key, ((KeyedItem) right).key);
                break;
            case 17:
                result = ComparisonsKt.compareValues(((LabeledItem) left).label, ((LabeledItem) right).label);
                break;
            case 18:
                result = ComparisonsKt.compareValues(((SizedItem) left).size, ((SizedItem) right).size);
                break;
            case 20: {
                PositionedItem leftItem = (PositionedItem) left;
                PositionedItem rightItem = (PositionedItem) right;
                // Positions 3 and 7 give -4, so the item at 3 sorts first.
                result = leftItem.position - rightItem.position;
                break;
            }
            default:
                // Every type not listed above ends up here, so such elements must be WeightedItem.
                result = ComparisonsKt.compareValues(((WeightedItem) left).weight, ((WeightedItem) right).weight);
                break;
        }
        return result;
    }
}
