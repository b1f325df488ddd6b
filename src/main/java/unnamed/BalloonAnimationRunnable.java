/*
 * Runnable that starts a balloon popup's container animation; kind 0 chooses and plays the
 * animation, and any other kind posts a new kind-0 instance to the main looper. The animation is
 * either an explicit resource from the style state or, when none is set, one picked from the
 * decoration and accessory ordinals. When no animation is found, nothing starts.
 */
package unnamed;

import air.com.musclemotion.posture.R;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

public final
class BalloonAnimationRunnable implements Runnable {
 public final int kind;
 public final BalloonPopup owner;

 public BalloonAnimationRunnable(BalloonPopup owner, int kind) {
  this.kind = kind; this.owner = owner;
 }

 @Override
 public final void run() {
  final int kind = this.kind;
  final BalloonPopup owner = this.owner;

  switch (kind) {
   case 0: {
    final ViewStyleState view = owner.styleState;
    // The maxLines field is read here as the animation resource id.
    final int animRes = view.maxLines;
    // Integer.MIN_VALUE means no explicit animation resource was set
    final Animation a; if (animRes == Integer.MIN_VALUE) {
     // Decoration ordinal 2 selects a shake, 1 a heartbeat and 3 a fade; any other ordinal leaves
     // a null and no animation.
     switch (view.decoration.ordinal()) {
      case 2: {
       final int anim;
       switch (view.accessory.ordinal()) {
        case 0: anim = R.anim.balloon_shake_top; break;
        case 1: anim = R.anim.balloon_shake_bottom; break;
        case 3: anim = R.anim.balloon_shake_left; break;
        case 2: anim = R.anim.balloon_shake_right; break;
        // An accessory ordinal outside 0 to 3 returns before anything is started.
        default: Logger2.failUnhandledCase(); return;
       }

       a = AnimationUtils.loadAnimation(owner.context, anim);

      }
      break;

      case 1: {
       final int anim;
       // When isVisibleState is false, the centered heartbeat is used whatever the accessory is.
       if (view.isVisibleState) {
        switch (view.accessory.ordinal()) {
         case 0: anim = R.anim.balloon_heartbeat_top; break;
         case 1: anim = R.anim.balloon_heartbeat_bottom; break;
         case 3: anim = R.anim.balloon_heartbeat_left; break;
         case 2: anim = R.anim.balloon_heartbeat_right; break;
         default: Logger2.failUnhandledCase(); return;
        }
       }
       else anim = R.anim.balloon_heartbeat_center;

       a = AnimationUtils.loadAnimation(owner.context, anim);
      }
      break;

      case 3: a = AnimationUtils.loadAnimation(owner.context, R.anim.balloon_fade); break;

      default: a = null;
     }
    }
    else a = AnimationUtils.loadAnimation(owner.context, animRes);

    if (a != null) ((FrameLayout) owner.binding.container).startAnimation(a);
   }
   break;

   // A zero delay still defers the work to a later main-looper message, so kind 0 always runs on
   // the main thread, even when this one ran on another thread.
   default: new Handler(Looper.getMainLooper()).postDelayed(new BalloonAnimationRunnable(owner, 0), 0); break;
  }
 }
}
