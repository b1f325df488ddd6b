/*
 * Connects ImageFragment's public view fields to the views in its inflated layout, and later
 * releases them. The constructor performs the lookups by id, and unbind nulls the same fields.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jsibbold.zoomage.ZoomageView;

public class ImageFragment_ViewBinding implements Unbinder {
  private ImageFragment target;

  @UiThread
  public ImageFragment_ViewBinding(ImageFragment target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ZoomageView.class);
    target.progressView = Utils.findRequiredView(source, R.id.progress_view, "field 'progressView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageFragment target = this.target;
    // The target reference is cleared on the first unbind, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.progressView = null;
  }
}
