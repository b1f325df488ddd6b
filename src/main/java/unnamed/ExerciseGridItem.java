/*
 * Builds an EXERCISE row from a front DisplayItem, an optional back DisplayItem and an
 * ItemDescriptor, and keeps all three for later use.
 */
package unnamed;

public final class ExerciseGridItem extends BaseRowItem {

    public final DisplayItem frontView;
    public final DisplayItem backView;
    public final ItemDescriptor item;

    /**
     * frontView and item must be non-null; backView may be null, and the flag passed to super is
     * true only when it is given.
     */
    public ExerciseGridItem(ComponentContext componentContext,
                            DisplayItem frontView,
                            DisplayItem backView,
                            ItemDescriptor item) {
        super(
                componentContext,
                RowType.EXERCISE,
                frontView.getItemId(),
                frontView.getVisibility(),
                backView != null,
                item.getName(),
                frontView.getContent(),
                null, 1, false, null);
        this.frontView = frontView;
        this.backView = backView;
        this.item = item;
    }

}
