package unnamed;

import air.com.musclemotion.posture.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of a small list item: its root, and for item_home_interested the picture and the title.
 */
public final class ItemBinding {
    public final View root;
    public final ImageView image;
    public final TextView title;

    public ItemBinding(View root, ImageView image, TextView title) {
        this.root = root;
        this.image = image;
        this.title = title;
    }

    public static ItemBinding inflateInterested(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_home_interested, parent, false);
        return new ItemBinding(view, view.requireViewById(R.id.iv_thumb), view.requireViewById(R.id.tv_title));
    }
}
