package unnamed;

import android.view.View;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Main-thread follow-ups of the banner animations, chosen by kind. Kind 5: once the sale banner's
 * star animation has played (LottieLoadListener), the animation view (slot second of the banner
 * binding) gives way to the banner's static image (slot seventh), as when the star is off.
 */
public final class AnimationTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Object target;
    public final int kind;

    public AnimationTask(Object target, Continuation<? super Unit> completion, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        ItemViewBinding banner = (ItemViewBinding) target;
        ((View) banner.second).setVisibility(View.GONE);
        ((View) banner.seventh).setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
