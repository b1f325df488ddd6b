/*
 * Binds one list row: the root view and its icon each get a VideoItemClickListener for the
 * adapter, with selector 0 for the row and 1 for the icon.
 */
package unnamed;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemViewHolder5 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public final FragmentWelcomeBinding binding;
    public VideoItem expandedState;

    public ItemViewHolder5(VideoAdapter manager, FragmentWelcomeBinding b) {
        super((ConstraintLayout) b.root);
        this.binding = b;

        ((ConstraintLayout) b.root).setOnClickListener(new VideoItemClickListener(this, manager, 0));

        ((ImageView) b.icon).setOnClickListener(new VideoItemClickListener(this, manager, 1));
    }
}
