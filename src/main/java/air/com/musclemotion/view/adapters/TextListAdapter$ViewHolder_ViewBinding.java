/*
 * Butter Knife binder that fills the four view fields of a TextListAdapter row from the inflated
 * row view. unbind nulls the same four fields.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("unchecked")
public class TextListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TextListAdapter.ViewHolder target;

  @UiThread
  public TextListAdapter$ViewHolder_ViewBinding(TextListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup here is required. A missing id or a wrong view type throws while the holder is
    // constructed.
    target.item = Utils.findRequiredView(source, R.id.item, "field 'item'");
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.lockedImage = Utils.findRequiredViewAsType(source, R.id.locked_image, "field 'lockedImage'", ImageView.class);
    target.arrowImage = Utils.findRequiredViewAsType(source, R.id.arrowImage, "field 'arrowImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextListAdapter.ViewHolder target = this.target;
    // target is nulled on the first unbind, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item = null;
    target.text = null;
    target.lockedImage = null;
    target.arrowImage = null;
  }
}
