/*
 * Base for view callbacks: attach handling is optional, while detach and position binding must be
 * implemented.
 */
package unnamed;

import android.view.View;

public abstract class ViewStateCallback {

  public void onViewAttached(View view) {}

  public abstract void onViewDetached(View view);

  public abstract void onPositionBound(int position, View view);
}
