/*
 * Eases animation progress with the quintic curve (t - 1)^5 + 1, which is fast at first and flat
 * near 1. Every easeType value uses this curve.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class QuinticEaseOutInterpolator implements Interpolator {
   public final int easeType;

   public QuinticEaseOutInterpolator(int easeType) {
      this.easeType = easeType;
   }

   @Override
   public final float getInterpolation(float input) {
      switch(this.easeType) {
      case 0:
      default:
         float shifted = input - 1.0F;
         // For input 0.5 the shifted value is -0.5, whose fifth power is -0.03125, giving 0.96875.
         return shifted * shifted * shifted * shifted * shifted + 1.0F;
      }
   }
}
