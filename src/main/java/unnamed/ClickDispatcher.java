/*
 * Click listener for item views of MovementSubJointAdapter. The kind chosen at construction picks
 * which adapter listener callback receives the holder's current item.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final ViewPagerItemHolder holder;
    public final MovementSubJointAdapter adapter;

    public ClickDispatcher(ViewPagerItemHolder viewPagerItemHolder, MovementSubJointAdapter movementSubJointAdapter, int i) {
        this.kind = i;
        this.holder = viewPagerItemHolder;
        this.adapter = movementSubJointAdapter;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        MovementSubJointAdapter movementSubJointAdapter = this.adapter;
        ViewPagerItemHolder viewPagerItemHolder = this.holder;
        // Kind 1 or 2 calls onSecondaryClick, and every other kind, 0 included, calls
        // onPrimaryClick; for example, kind 2 calls onSecondaryClick(item).
        switch (i) {
            case 0: {
                SubJointMovementItem listItem = viewPagerItemHolder.item;
                // The item is read at click time, so a rebound holder reports its current item;
                // when the holder has no item, the click does nothing.
                if (listItem != null) {
                    movementSubJointAdapter.listener.onPrimaryClick(listItem);
                }
                return;
            }
            case 1: {
                SubJointMovementItem listItem2 = viewPagerItemHolder.item;
                if (listItem2 != null) {
                    movementSubJointAdapter.listener.onSecondaryClick(listItem2);
                }
                return;
            }
            case 2: {
                SubJointMovementItem listItem3 = viewPagerItemHolder.item;
                if (listItem3 != null) {
                    movementSubJointAdapter.listener.onSecondaryClick(listItem3);
                }
                return;
            }
            default: {
                SubJointMovementItem listItem4 = viewPagerItemHolder.item;
                if (listItem4 != null) {
                    movementSubJointAdapter.listener.onPrimaryClick(listItem4);
                }
                return;
            }
        }
    }
}
