/*
 * ButterKnife view binding for a selectable drawer row: the constructor looks up four views in the
 * inflated row and writes them into the holder's public fields, and unbind() nulls those fields
 * and forgets the holder.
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

public class DrawerAdapter$SelectableHolder_ViewBinding implements Unbinder {
  private DrawerAdapter.SelectableHolder target;

  @UiThread
  public DrawerAdapter$SelectableHolder_ViewBinding(DrawerAdapter.SelectableHolder target, View source) {
    this.target = target;

    target.item = Utils.findRequiredView(source, R.id.item, "field 'item'");
    // The typed lookups fail if an id is missing or the view is not of the given class, so the
    // layout must hold a TextView and two ImageViews under these ids.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.alertIcon = Utils.findRequiredViewAsType(source, R.id.alertIcon, "field 'alertIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawerAdapter.SelectableHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item = null;
    target.textView = null;
    target.imageView = null;
    target.alertIcon = null;
  }
}
