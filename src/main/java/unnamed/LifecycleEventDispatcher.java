/*
 * One listener class that carries five lifecycle behaviours, chosen by kind. The types of target
 * and payload depend on kind, and dispatch switches on kind and casts them to match. Each typed
 * constructor fixes its kind: 0 wraps a DefaultLifecycleObserver with an optional next dispatcher,
 * 1 places a page, 4 drives a back callback, and 5 calls handlers from a cached ObserverInfo.
 * Kinds 2 and 3 are reachable only through the generic constructor.
 */
package unnamed;

import android.os.Handler;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;

import java.util.HashMap;
import java.util.List;

public final class LifecycleEventDispatcher implements ResultDispatcher {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Generic form, used for kinds 2 and 3. Kind 2 needs a Handler target and a PendingTask
     * payload; kind 3 needs a LifecycleHandle target and a SavedStateOwner payload.
     */
    public LifecycleEventDispatcher(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Kind 4: target is the back callback, and payload is the lifecycle it detaches from on
     * destroy.
     */
    public LifecycleEventDispatcher(BackCallback backCallback, BackDispatcher backDispatcher, LifecycleHandle lifecycle) {
        this.kind = 4;
        this.target = backCallback;
        this.payload = lifecycle;
    }

    /**
     * Kind 1 stores the adapter as payload and the holder as target, the reverse of the argument
     * order.
     */
    public LifecycleEventDispatcher(PageAdapter pageAdapter, PageHolder pageHolder) {
        this.kind = 1;
        this.payload = pageAdapter;
        this.target = pageHolder;
    }

    /**
     * Kind 5: reuses the cached ObserverInfo for the target's class and creates one through
     * createInfo when none is cached.
     */
    public LifecycleEventDispatcher(ObserverTarget observerTarget) {
        this.kind = 5;
        this.target = observerTarget;
        ObserverInfoCache cache = ObserverInfoCache.INSTANCE;
        Class<?> cls = observerTarget.getClass();
        ObserverInfo info = (ObserverInfo) cache.infoByClass.get(cls);
        this.payload = info == null ? cache.createInfo(cls, null) : info;
    }

    /**
     * Kind 0: next may be null, in which case dispatch stops after the observer.
     */
    public LifecycleEventDispatcher(DefaultLifecycleObserver defaultLifecycleObserver, ResultDispatcher next) {
        this.kind = 0;
        defaultLifecycleObserver.getClass();
        this.target = defaultLifecycleObserver;
        this.payload = next;
    }

    @Override
    public final void dispatch(HasLifecycle hasLifecycle, LifecycleEvent event) {
        int i = this.kind;
        Object obj = this.target;
        Object obj2 = this.payload;
        switch (i) {
            case 0:
                DefaultLifecycleObserver defaultLifecycleObserver = (DefaultLifecycleObserver) obj;
                switch (event) {
                    case ON_CREATE:
                        defaultLifecycleObserver.onCreate(hasLifecycle);
                        break;
                    case ON_START:
                        defaultLifecycleObserver.onStart(hasLifecycle);
                        break;
                    case ON_RESUME:
                        defaultLifecycleObserver.onResume(hasLifecycle);
                        break;
                    case ON_PAUSE:
                        defaultLifecycleObserver.onPause(hasLifecycle);
                        break;
                    case ON_STOP:
                        defaultLifecycleObserver.onStop(hasLifecycle);
                        break;
                    case ON_DESTROY:
                        defaultLifecycleObserver.onDestroy(hasLifecycle);
                        break;
                    case ON_ANY:
                        // ON_ANY is rejected here, so next is not called for it.
                        Preconditions4.fail("ON_ANY must not been send by anybody");
                        return;
                    default:
                        Unreachable.raise();
                        return;
                }
                // The chained dispatcher runs after the observer, with the same owner and event.
                ResultDispatcher next = (ResultDispatcher) obj2;
                if (next != null) {
                    next.dispatch(hasLifecycle, event);
                    return;
                }
                return;
            case 1:
                PageHolder pageHolder = (PageHolder) obj;
                PageAdapter pageAdapter = (PageAdapter) obj2;
                // While the manager's state is saved, the event is ignored and the observer stays
                // registered, so the page is placed on a later event.
                if (!pageAdapter.manager.isStateSaved()) {
                    // Removed before placement so the page is placed at most once. If the view is
                    // not attached, the observer is still dropped and nothing is placed.
                    hasLifecycle.getLifecycle().removeObserver(this);
                    if (((FrameLayout) pageHolder.itemView).isAttachedToWindow()) {
                        pageAdapter.placePage(pageHolder);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                // On destroy, the pending task is cancelled and the observer unregistered; all
                // other events are ignored.
                if (event == LifecycleEvent.ON_DESTROY) {
                    Handler handler = (Handler) obj;
                    PendingTask task = (PendingTask) obj2;
                    handler.removeCallbacks(task);
                    hasLifecycle.getLifecycle().removeObserver(this);
                    return;
                }
                return;
            case 3:
                // One-shot: the first ON_START unregisters this observer and then restores saved
                // state.
                if (event == LifecycleEvent.ON_START) {
                    LifecycleHandle lifecycle = (LifecycleHandle) obj;
                    lifecycle.removeObserver(this);
                    ((SavedStateOwner) obj2).restore();
                    return;
                }
                return;
            case 4:
                BackCallback backCallback = (BackCallback) obj;
                // The callback is enabled between start and stop. On destroy it is removed, and
                // this observer detaches from the lifecycle.
                switch (event) {
                    case ON_START:
                        backCallback.setEnabled(true);
                        return;
                    case ON_STOP:
                        backCallback.setEnabled(false);
                        return;
                    case ON_DESTROY:
                        backCallback.remove();
                        LifecycleHandle lifecycle2 = (LifecycleHandle) obj2;
                        lifecycle2.removeObserver(this);
                        return;
                    default:
                        return;
                }
            default:
                // Handlers for the exact event run first, then the ON_ANY handlers. Example:
                // ON_PAUSE runs the pause handlers, then the any-event handlers, each with the
                // same target.
                ObserverInfo info = (ObserverInfo) obj2;
                HashMap hashMap = info.handlers;
                ObserverInfo.invokeHandlers((List) hashMap.get(event), hasLifecycle, event, obj);
                ObserverInfo.invokeHandlers((List) hashMap.get(LifecycleEvent.ON_ANY), hasLifecycle, event, obj);
                return;
        }
    }
}
