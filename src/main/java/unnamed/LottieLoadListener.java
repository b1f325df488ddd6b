package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import com.lottiefiles.welverio.core.widget.WelveRioAnimation;

public final class LottieLoadListener implements AnimationStateListener {
    public final AnimationHolder holder;
    public final HomeFragment fragment;

    public LottieLoadListener(AnimationHolder holder, HomeFragment fragment) {
        this.holder = holder;
        this.fragment = fragment;
    }

    /**
     * Errors are ignored, and the listener stays registered.
     */
    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void onStateChanged(int state) {
        // From state 2 on, the listener detaches from the animation and its controller, so the
        // follow-up launches once. The task runs on the main dispatcher in the view lifecycle
        // scope.
        if (state >= 2) {
            AnimationHolder holder = this.holder;
            WelveRioAnimation animation = (WelveRioAnimation) holder.animationView;
            animation.d0.remove(this);
            LottiePlayerController controller = animation.V;
            // With no controller, only the animation's own list holds this listener.
            if (controller != null) {
                controller.listeners.remove(this);
            }
            LifecycleHost viewLifecycleOwner = fragment.getViewLifecycleOwner();
            viewLifecycleOwner.getClass();
            LifecycleScope scope = LifecycleExtensions.scopeOf(viewLifecycleOwner);
            Dispatcher dispatcher = DispatcherHolder.defaultDispatcher;
            BuildersKt.launch(scope, MainDispatchers.main, CoroutineStart.DEFAULT, new AnimationTask(holder, null, 5));
        }
    }

    @Override
    public final void onComplete() {

    }
}
