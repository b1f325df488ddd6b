/*
 * Bridges ItemTouchHelper gestures to a DragAndDropTouchHelperAdapter. Vertical drags report each
 * swap of positions, and when the gesture ends the adapter is told the order is final.
 */
package air.com.musclemotion.view.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Long-press drag up and down to reorder the rows of a DragAndDropTouchHelperAdapter; the adapter
 * hears each move and the end of the drag.
 */
public class DragAndDropHelperCallback extends ItemTouchHelper.Callback {

    private final DragAndDropTouchHelperAdapter adapter;

    public DragAndDropHelperCallback(DragAndDropTouchHelperAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Rows move only up and down; the swipe flags are 0, so rows cannot be swiped.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        adapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper the move happened, so the drag continues from the
        // target's position. The adapter must have moved the item by then.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        adapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // clearView runs when the dragged row settles after the last onMove, so this is where the
        // adapter can keep the final order.
        adapter.onDragFinished();
    }
}
