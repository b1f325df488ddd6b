/*
 * Binds the activity's four views after the parent binding has bound its own. The one-argument
 * constructor searches the window's decor view; each lookup demands the view exist with the
 * expected type. unbind nulls the fields and the stored target before passing on to the parent.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;
import air.com.musclemotion.ui.custom.CustomZoomLayout;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public class BoneActivity_ViewBinding extends DrawerBaseViewActivity_ViewBinding {
    private BoneActivity target;

    @UiThread
    public BoneActivity_ViewBinding(BoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BoneActivity_ViewBinding(BoneActivity target, View source) {
        super(target, source);

        this.target = target;

        target.zoomLayout = Utils.findRequiredViewAsType(source, R.id.zoomLayout, "field 'zoomLayout'", CustomZoomLayout.class);
        target.imageLayer = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageLayer'", ImageView.class);
        target.rotateButton = Utils.findRequiredViewAsType(source, R.id.rotate_layer, "field 'rotateButton'", ImageView.class);
        target.simpleExoPlayerView = Utils.findRequiredViewAsType(source, R.id.simpleExoPlayerView, "field 'simpleExoPlayerView'", StyledPlayerView.class);
    }

    @Override
    public void unbind() {
        BoneActivity target = this.target;
        // A second unbind throws, because the target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.zoomLayout = null;
        target.imageLayer = null;
        target.rotateButton = null;
        target.simpleExoPlayerView = null;

        super.unbind();
    }
}
