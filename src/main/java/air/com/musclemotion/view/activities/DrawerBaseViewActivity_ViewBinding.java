/*
 * Binds the drawer activity's views from a root view, by default the window's decor view, after
 * the parent binding has run, and clears them again on unbind.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;

public class DrawerBaseViewActivity_ViewBinding extends BaseViewActivity_ViewBinding {
  private DrawerBaseViewActivity target;

  @UiThread
  public DrawerBaseViewActivity_ViewBinding(DrawerBaseViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrawerBaseViewActivity_ViewBinding(DrawerBaseViewActivity target, View source) {
    super(target, source);

    this.target = target;

    // The drawer layout and navigation view are required, so a missing one fails the lookup;
    // drawer_image is optional and may stay null.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
    target.drawerImage = source.findViewById(R.id.drawer_image);
  }

  @Override
  public void unbind() {
    DrawerBaseViewActivity target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.navigationView = null;
    target.drawerImage = null;

    super.unbind();
  }
}
