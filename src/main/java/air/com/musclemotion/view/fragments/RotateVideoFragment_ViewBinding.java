/*
 * Assigns RotateVideoFragment's four view fields by looking each id up in the inflated source, and
 * throws if a view is missing or has the wrong type. unbind nulls the same fields and then defers
 * to the base binding.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public class RotateVideoFragment_ViewBinding extends BaseFragment_ViewBinding {

    private RotateVideoFragment target;

    @UiThread
    public RotateVideoFragment_ViewBinding(RotateVideoFragment target, View source) {
        super(target, source);
        this.target = target;

        target.imageLayer = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageLayer'", ImageView.class);
        target.rotateButton = Utils.findRequiredViewAsType(source, R.id.rotate_layer, "field 'rotateButton'", ImageView.class);
        target.simpleExoPlayerView = Utils.findRequiredViewAsType(source, R.id.simpleExoPlayerView, "field 'simpleExoPlayerView'", StyledPlayerView.class);
        target.muscularContainer = Utils.findRequiredViewAsType(source, R.id.muscle_container, "field 'muscularContainer'", RelativeLayout.class);
    }

    /**
     * Because target is cleared on the first call, a second unbind throws IllegalStateException.
     * The fragment's fields are cleared before the superclass unbinds its own.
     */
    @Override
    public void unbind() {

        final RotateVideoFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imageLayer = null;
        target.rotateButton = null;
        target.simpleExoPlayerView = null;
        target.muscularContainer = null;

        super.unbind();
    }
}
