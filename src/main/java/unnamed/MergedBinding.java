package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Binding of the "translation coming soon" bar inside the exercise details layout: the bar itself
 * and its close button. The trailing int and boolean of the constructor are the default-argument
 * mask and marker of the call it came from; they carry no value.
 */
public final class MergedBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final ImageView child;

    public MergedBinding(LinearLayout root, ImageView child, int defaultsMask, boolean marker) {
        this.root = root;
        this.child = child;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
