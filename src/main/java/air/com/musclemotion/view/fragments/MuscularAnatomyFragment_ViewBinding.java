/*
 * Butterknife binding for the muscle fragment: the constructor looks up six required views in the
 * inflated layout and stores them in the fragment's public fields, and unbind nulls them again and
 * then lets the base binding clear its own fields.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public class MuscularAnatomyFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MuscularAnatomyFragment target;

  @UiThread
  public MuscularAnatomyFragment_ViewBinding(MuscularAnatomyFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails when a view is missing or has a different type, and the field
    // name in the message identifies which one.
    target.imageLayer = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageLayer'", ImageView.class);
    target.addLayerButton = Utils.findRequiredViewAsType(source, R.id.add_layer, "field 'addLayerButton'", ImageView.class);
    target.simpleExoPlayerView = Utils.findRequiredViewAsType(source, R.id.simpleExoPlayerView, "field 'simpleExoPlayerView'", StyledPlayerView.class);
    target.removeLayerButton = Utils.findRequiredViewAsType(source, R.id.remove_layer, "field 'removeLayerButton'", ImageView.class);
    target.rotateButton = Utils.findRequiredViewAsType(source, R.id.rotate_layer, "field 'rotateButton'", ImageView.class);
    target.muscularContainer = Utils.findRequiredViewAsType(source, R.id.muscle_container, "field 'muscularContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MuscularAnatomyFragment target = this.target;
    // A second unbind throws because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageLayer = null;
    target.addLayerButton = null;
    target.simpleExoPlayerView = null;
    target.removeLayerButton = null;
    target.rotateButton = null;
    target.muscularContainer = null;

    super.unbind();
  }
}
