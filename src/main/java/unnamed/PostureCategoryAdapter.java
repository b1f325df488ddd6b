/*
 * RecyclerView adapter for posture categories, built on an async diffing list adapter.
 * onCreateViewHolder inflates the item layout, looks up the image, description and title children,
 * and wraps them in a binding held by an OptionHolder. onBindViewHolder takes the OptionValue at
 * the position, stores it on the holder, and fills the views from its string and image resource
 * ids. The listener is stored for holders created with this adapter.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import air.com.musclemotion.posture.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class PostureCategoryAdapter extends AsyncListAdapter {

    /**
     * A single diff callback instance is shared by every adapter and passed to the superclass.
     */
    public static final MultiTypeDiffCallback DIFF_CALLBACK = new MultiTypeDiffCallback(0);

    public final PostureCategoryListener listener;

    public PostureCategoryAdapter(PostureCategoryListener listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AnalyticsLogger.from(parent).inflate(R.layout.item_posture_categories, parent, false);
        // missingId always names the view being looked up, so the error below reports the first
        // child that was not found.
        int missingId = R.id.iv_category;
        ImageView ivCategory = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_category);
        if (ivCategory != null) {
            missingId = R.id.tv_description;
            TextView tvDescription = (TextView) ViewBindings.findChildViewById(view, R.id.tv_description);
            if (tvDescription != null) {
                missingId = R.id.tv_title;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                if (tvTitle != null) {
                    // The inflated layout's root is cast to CardView and used as the binding's
                    // root.
                    CardView root = (CardView) view;
                    ItemPostureCategoriesBinding binding = new ItemPostureCategoriesBinding(root, ivCategory, tvDescription, tvTitle);
                    return new OptionHolder(this, binding);
                }
            }
        }
        // Reached only when some required child is absent; the message carries that view's
        // resource name.
        ErrorUtils.throwError("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OptionHolder optionHolder = (OptionHolder) holder;
        OptionValue option = (OptionValue) getItem(position);
        // The holder keeps the bound option so it reflects the item last bound to it.
        optionHolder.option = option;
        ItemPostureCategoriesBinding binding = optionHolder.binding;
        // Title and subtitle are resource ids resolved through the item view's resources, not
        // literal strings.
        binding.tvTitle.setText(optionHolder.itemView.getResources().getString(option.titleRes));
        binding.tvDescription.setText(optionHolder.itemView.getResources().getString(option.subtitleRes));
        binding.ivCategory.setImageResource(option.imageRes);
    }

}
