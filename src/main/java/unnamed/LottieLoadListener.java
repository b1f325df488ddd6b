/*
 * Waits for a progress state of 2 or higher. It then removes itself from the animation held in the
 * binding and starts an AnimationTask in the fragment's view lifecycle scope. Failure and
 * completion callbacks do nothing.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import com.lottiefiles.welverio.core.widget.WelveRioAnimation;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.Dispatchers;

public final class LottieLoadListener implements CompletionObserver {
    public final ItemViewBinding holder;
    public final HomeFragment fragment;

    public LottieLoadListener(ItemViewBinding holder, HomeFragment fragment) {
        this.holder = holder;
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Throwable e) {
    }

    @Override
    public final void onProgress(int state) {
        // From state 2 on, the listener detaches from the animation, so the follow-up launches
        // once. The task runs on the main dispatcher in the view lifecycle
        // scope.
        if (state >= 2) {
            ItemViewBinding holder = this.holder;
            // holder.second must hold a WelveRioAnimation, whose d0 collection this listener is
            // removed from.
            WelveRioAnimation animation = (WelveRioAnimation) holder.second;
            animation.d0.remove(this);
            LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
            // getViewLifecycleOwner is valid only while the fragment has a view. The launched task
            // is cancelled along with that view's lifecycle scope.
            viewLifecycleOwner.getClass();
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new AnimationTask(holder, null, 5));
        }
    }

    @Override
    public final void onComplete() {

    }
}
