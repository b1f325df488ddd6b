package air.com.musclemotion.view.adapters;

/**
 * An adapter whose rows the user can drag to reorder (DragAndDropHelperCallback drives it).
 */
public interface DragAndDropTouchHelperAdapter {

    void onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);

    /** The finger is lifted: the order the user made is final. */
    void onDragFinished();
}
