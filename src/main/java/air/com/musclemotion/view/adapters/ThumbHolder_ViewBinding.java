/*
 * Fills the four view fields of a ThumbHolder by looking each id up in the source view, and fails
 * if a required view is missing or has the wrong type. ButterKnife.bind creates it, and unbind
 * releases the views so the holder stops referencing them.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ThumbHolder_ViewBinding implements Unbinder {

    private ThumbHolder target;

    @UiThread
    public ThumbHolder_ViewBinding(ThumbHolder target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", FrameLayout.class);
        target.lockLayer = Utils.findRequiredView(source, R.id.lock_layer, "field 'lockLayer'");
        target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ThumbHolder target = this.target;
        // Target is cleared below, so a second unbind call reaches this check and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.image = null;
        target.item = null;
        target.lockLayer = null;
        target.progressBar = null;
    }

}
