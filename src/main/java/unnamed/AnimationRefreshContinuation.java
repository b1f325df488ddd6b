/*
 * Kotlin coroutine body that, when run, rethrows a failed resume result and otherwise calls
 * requestLayout and then invalidate on the held animation view, returning Unit. invoke builds a
 * fresh copy through create and runs it at once, so each call works on its own instance.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import com.lottiefiles.welverio.core.widget.WelveRioAnimation;

public final class AnimationRefreshContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Selects the switch branch in create, invoke and invokeSuspend, and both branches run the same
    * steps.
    */
   public final int classId;
   public final WelveRioAnimation animationView;

   public AnimationRefreshContinuation(WelveRioAnimation welveRioAnimation, Continuation continuation, int classId) {
      // Arity 2 matches the two arguments invoke receives: a scope and a completion continuation.
      super(2, continuation);
      this.classId = classId;
      this.animationView = welveRioAnimation;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      Continuation created;
      switch (this.classId) {
         case 0:
            // A classId of 0 is kept as is, and any other value yields a copy with 1.
            created = new AnimationRefreshContinuation(this.animationView, completion, 0);
            break;
         default:
            created = new AnimationRefreshContinuation(this.animationView, completion, 1);
      }

      return created;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      Unit unit = Unit.INSTANCE;
      Continuation completion = (Continuation)continuation;
      switch (this.classId) {
         case 0:
            ((AnimationRefreshContinuation)create(scope, completion)).invokeSuspend(unit);
            return unit;
         default:
            ((AnimationRefreshContinuation)create(scope, completion)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Unit unit = Unit.INSTANCE;
      switch (this.classId) {
         case 0:
            ResultKt.throwOnFailure(result);
            // Both a new layout pass and a redraw are requested, so the view's size and its drawn
            // content are both refreshed.
            this.animationView.requestLayout();
            this.animationView.invalidate();
            return unit;
         default:
            ResultKt.throwOnFailure(result);
            this.animationView.requestLayout();
            this.animationView.invalidate();
            return unit;
      }
   }
}
