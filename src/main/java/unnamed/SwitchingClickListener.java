/*
 * Click handler that forwards the bound holder's secondary view to the adapter's
 * itemClickListener. The mode 0 branch and the default branch do the same thing, and neither calls
 * the listener when secondaryView is null.
 */
package unnamed;

import android.view.View;

public final class SwitchingClickListener implements View.OnClickListener {
    public final int mode;
    public final ClickableViewHolder item;
    public final PostureSubCategoryAdapter handler;

    public SwitchingClickListener(ClickableViewHolder stateItem, PostureSubCategoryAdapter handler, int mode) {
        this.mode = mode;
        this.item = stateItem;
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        int mode = this.mode;
        PostureSubCategoryAdapter handler = this.handler;
        ClickableViewHolder item = this.item;
        switch (mode) {
            case 0:
                if (item.secondaryView != null) {
                    handler.itemClickListener.invoke(item.secondaryView);
                }
                break;
            default:
                if (item.secondaryView != null) {
                    handler.itemClickListener.invoke(item.secondaryView);
                }
                break;
        }
    }
}
