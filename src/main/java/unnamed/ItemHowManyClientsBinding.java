/*
 * View binding for a list item: a FrameLayout root holding an icon, a title and a divider. It only
 * stores the views passed in and returns the root from getRoot.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public final class ItemHowManyClientsBinding implements androidx.viewbinding.ViewBinding {

    public final FrameLayout root;
    public final ImageView icon;
    public final TextView title;
    public final View divider;

    public ItemHowManyClientsBinding(FrameLayout root, ImageView icon, TextView title, View divider) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.divider = divider;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
