/*
 * Margin layout parameters with extra gravity and position fields; only gravity is carried over
 * when the params are copied from another instance of this class.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedLayoutParams extends ViewGroup.MarginLayoutParams {
   public int gravity;
   public int position;

   public ExtendedLayoutParams(ExtendedLayoutParams source) {
      super(source);
      // gravity is cleared and then copied from source, while position is not copied and keeps its
      // default of 0.
      this.gravity = 0;
      this.gravity = source.gravity;
   }

   public ExtendedLayoutParams(ViewGroup.LayoutParams source) {
      super(source);
      // Generic params have no gravity, so gravity starts at 0.
      this.gravity = 0;
   }

   public ExtendedLayoutParams(int width, int height) {
      super(width, height);
   }

   public ExtendedLayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
