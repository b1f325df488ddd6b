/*
 * Mutable offset and layout-position record for one View; only the view is set at construction,
 * and every int starts at 0.
 */
package unnamed;

import android.view.View;

public final class ViewOffsetState {
   public final View view;
   public int offsetLeft;
   public int offsetTop;
   public int layoutTop;
   public int layoutLeft;
   public int tempTopBottomOffset;
   public int tempLeftRightOffset;

   public ViewOffsetState(View view) {
      this.view = view;
   }
}
