/*
 * Binds emptyView as a required view, so inflation fails if the id is missing or has the wrong
 * type. unbind clears the field and then chains to the drawer binding.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class BaseOfflineDrawerActivity_ViewBinding extends DrawerBaseViewActivity_ViewBinding {
  private BaseOfflineDrawerActivity target;

  @UiThread
  public BaseOfflineDrawerActivity_ViewBinding(BaseOfflineDrawerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseOfflineDrawerActivity_ViewBinding(BaseOfflineDrawerActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is not found or the view is not a TextView.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseOfflineDrawerActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;

    super.unbind();
  }
}
