package unnamed;

import androidx.viewbinding.ViewBindings;

import air.com.musclemotion.posture.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class PricingBulletAdapter extends AsyncListAdapter {
    public final int viewType;

    public PricingBulletAdapter(int viewType) {
        super(DIFF_CALLBACK);
        this.viewType = viewType;
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder_, int i) {
        PricingBulletViewHolder holder = (PricingBulletViewHolder) holder_;
        // Items are plain strings shown as the title. The check icon keeps its inflated state.
        String item = (String) getItem(i);
        String str = item;
        ((TextView) holder.binding.title).setText(str);
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the bullet row and looks up both child views. i holds the ID currently being
        // looked up, so the failure message names the first missing view.
        View view = CommonHelpers.layoutInflater(parent).inflate(R.layout.item_pricing_bullet, parent, false);
        int i = R.id.iv_check;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_check);
        if (imageView != null) {
            i = R.id.tv_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
            if (textView != null) {
                LinearLayout root = (LinearLayout) view;
                ClearableInputCardBinding binding = new ClearableInputCardBinding(root, imageView, textView);
                return new PricingBulletViewHolder(this, binding);
            }
        }
        // Reached only when iv_check or tv_title is absent from the layout.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public static final ItemComparator DIFF_CALLBACK = new ItemComparator(7);
}
