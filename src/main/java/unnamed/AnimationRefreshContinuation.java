package unnamed;

import com.lottiefiles.welverio.core.widget.WelveRioAnimation;

/**
 * Coroutine body that relayouts and redraws the animation view. Both classId branches currently do
 * the same work.
 */
public final class AnimationRefreshContinuation extends sla implements CoroutineFunction {
   public final int classId;
   public final WelveRioAnimation animationView;

   public AnimationRefreshContinuation(WelveRioAnimation welveRioAnimation, CoroutineContinuation continuation, int classId) {
      super(2, continuation);
      this.classId = classId;
      this.animationView = welveRioAnimation;
   }

   @Override
   public final CoroutineContinuation b(CoroutineContinuation completion, Object value) {
      CoroutineContinuation created;
      switch (this.classId) {
         case 0:
            created = new AnimationRefreshContinuation(this.animationView, completion, 0);
            break;
         default:
            created = new AnimationRefreshContinuation(this.animationView, completion, 1);
      }

      return created;
   }

   @Override
   public final Object o(Object scope, Object continuation) {
      peb unit = peb.a;
      CoroutineContinuation completion = (CoroutineContinuation)continuation;
      switch (this.classId) {
         case 0:
            ((AnimationRefreshContinuation)b(completion, scope)).p(unit);
            return unit;
         default:
            ((AnimationRefreshContinuation)b(completion, scope)).p(unit);
            return unit;
      }
   }

   @Override
   public final Object p(Object result) {
      peb unit = peb.a;
      switch (this.classId) {
         case 0:
            tu.W(result);
            // Layout is requested before invalidating, so the redraw can use the new measurements.
            this.animationView.requestLayout();
            this.animationView.invalidate();
            return unit;
         default:
            tu.W(result);
            this.animationView.requestLayout();
            this.animationView.invalidate();
            return unit;
      }
   }
}
