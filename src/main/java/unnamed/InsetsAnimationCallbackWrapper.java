/*
 * Adapts platform WindowInsetsAnimation callbacks to a compat delegate. Each platform animation
 * gets one AnimationWrapper, created on first sight and kept in animationMap until onEnd, so the
 * delegate sees the same wrapper across prepare, start, progress and end. onProgress refreshes
 * each wrapper's fraction and passes the delegate a reused list, and onStart converts the bounds
 * the delegate returns back into platform Bounds.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallbackWrapper extends WindowInsetsAnimation.Callback {
   public final CallbackCompat delegate;
   /**
    * Maps each platform animation to its wrapper; entries are removed in onEnd.
    */
   public final HashMap animationMap = new HashMap();
   public ArrayList mutableAnimations;
   /**
    * Read-only view over mutableAnimations, created once, so the delegate gets the same list
    * object on every frame while its contents change.
    */
   public List animations;

   public InsetsAnimationCallbackWrapper(CallbackCompat delegate) {
      super(delegate.dispatchMode);
      this.delegate = delegate;
   }

   public final AnimationWrapper getAnimationWrapper(WindowInsetsAnimation animation) {
      HashMap map = this.animationMap;
      AnimationWrapper wrapper = (AnimationWrapper)map.get(animation);
      if(wrapper == null) {
         // Created lazily on the first callback that mentions this animation.
         wrapper = new AnimationWrapper(0, null, 0L);
         wrapper.impl = new AnimationCompatImpl(animation);
         map.put(animation, wrapper);
      }

      return wrapper;
   }

   public final void onEnd(WindowInsetsAnimation animation) {
      this.delegate.onEndAnimation(this.getAnimationWrapper(animation));
      // Removed only after the delegate has seen the wrapper, so the end callback still receives
      // the same object.
      this.animationMap.remove(animation);
   }

   public final void onPrepare(WindowInsetsAnimation animation) {
      this.delegate.onPrepareAnimation(this.getAnimationWrapper(animation));
   }

   public final WindowInsets onProgress(WindowInsets insets, List runningAnimations) {
      ArrayList list = this.mutableAnimations;
      if(list == null) {
         list = new ArrayList(runningAnimations.size());
         this.mutableAnimations = list;
         this.animations = Collections.unmodifiableList(list);
      } else {
         // The list is cleared and refilled each frame instead of being reallocated.
         list.clear();
      }

      // Walks from last to first, so the wrappers end up in reverse order: running [A, B] becomes
      // [B, A].
      int index = runningAnimations.size() - 1;

      while(index >= 0) {
         WindowInsetsAnimation animation = (WindowInsetsAnimation)runningAnimations.get(index);
         AnimationWrapper wrapper = this.getAnimationWrapper(animation);
         float fraction = animation.getFraction();
         // The fraction is copied into the wrapper before the delegate reads it.
         wrapper.impl.updateFraction(fraction);
         this.mutableAnimations.add(wrapper);
         --index;
      }

      r6c insetsCompat = r6c.h(insets, null);
      List current = this.animations;
      return this.delegate.onProgressInsets(insetsCompat, current).g();
   }

   public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
      AnimationWrapper wrapper = this.getAnimationWrapper(animation);
      MultiKindHolderLibraryRoles result = this.delegate.onStartAnimation(wrapper, new MultiKindHolderLibraryRoles(bounds));
      // Throws NullPointerException if the delegate returns null.
      result.getClass();
      AnimationHelper.prepare();
      // The two insets held by the delegate's result are converted to platform form to build the
      // returned Bounds.
      return AnimationHelper.newBounds(((InsetsCompat)result.primary).toPlatform(), ((InsetsCompat)result.secondary).toPlatform());
   }
}
