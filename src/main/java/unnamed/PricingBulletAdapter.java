/*
 * Shows a list of bullet strings in a RecyclerView, one inflated check-and-title row per string.
 * Rows come from the item_pricing_bullet layout. Binding only sets the row's title to the string,
 * and list updates are diffed by plain string equality.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import air.com.musclemotion.posture.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

public final class PricingBulletAdapter extends ListAdapter<String, PricingBulletViewHolder> {
    public final int viewType;

    public PricingBulletAdapter(int viewType) {
        super(DIFF_CALLBACK);
        this.viewType = viewType;
    }

    @Override
    public final void onBindViewHolder(PricingBulletViewHolder holder, int i) {
        String item = getItem(i);
        holder.title.setText(item);
    }

    @Override
    public final PricingBulletViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pricing_bullet, parent, false);
        // i holds the id being looked up, so the error names the first missing child; e.g. if
        // iv_check is found but tv_title is not, i becomes tv_title.
        int i = R.id.iv_check;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_check);
        if (imageView != null) {
            i = R.id.tv_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
            if (textView != null) {
                // The layout root is cast to LinearLayout, so the layout must have one as its
                // root.
                return new PricingBulletViewHolder((LinearLayout) view, imageView, textView);
            }
        }
        // Reached only when either child view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /** Bullets are plain strings, the same when equal. */
    public static final DiffUtil.ItemCallback<String> DIFF_CALLBACK = new DiffUtil.ItemCallback<String>() {
        @Override
        public boolean areItemsTheSame(String oldItem, String newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(String oldItem, String newItem) {
            return oldItem.equals(newItem);
        }
    };
}
