/*
 * ButterKnife view binding for the drawer's search row: the constructor only checks that the row
 * contains R.id.searchView and stores nothing on the holder, and unbind() drops the target, so a
 * second unbind throws.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.R;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DrawerAdapter$SearchHolder_ViewBinding implements Unbinder {
  private DrawerAdapter.SearchHolder target;

  @UiThread
  public DrawerAdapter$SearchHolder_ViewBinding(DrawerAdapter.SearchHolder target, View source) {
    this.target = target;

    Utils.findRequiredView(source, R.id.searchView, "field 'searchView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawerAdapter.SearchHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
